package app.config

/**
 * The flavour the app is built for. Its name keys the preference file ("sp_" + name), chooses the
 * language of the sport, prayer and weather calls (ANEWS asks for "en") and the site the player
 * and reminders link to.
 */
enum class ConfigKey(val site: String) {
    ATV("https://www.channel-one.example/"),
    ASPOR("https://www.channel-two.example/"),
    ANEWS("https://www.channel-three.example/"),
    AHABER("https://www.channel-four.example/");

    /** The flavour's site; reminders append a path to it ("livestream"). */
    fun get(): String = site

    companion object {
        /** The flavour of this build. */
        @JvmField
        val SELECTED: ConfigKey = ANEWS

        @JvmStatic
        fun current(): ConfigKey = SELECTED

        val current: ConfigKey get() = SELECTED

        @JvmStatic
        fun currentApp(): ConfigKey = SELECTED

        fun get(): ConfigKey = SELECTED

        @JvmStatic
        fun brand(): ConfigKey = SELECTED

        @JvmStatic
        fun language(): ConfigKey = SELECTED

        @JvmStatic
        fun getAppType(): ConfigKey = SELECTED

        @JvmStatic
        fun appType(): ConfigKey = SELECTED

        @JvmStatic
        fun currentConfig(): ConfigKey = SELECTED

        @JvmStatic
        fun currentConfigKey(): ConfigKey = SELECTED

        @JvmStatic
        fun deviceType(): ConfigKey = SELECTED

        /** The app reference the push backend files this flavour's devices under. */
        @JvmStatic
        fun appRef(): String = SELECTED.name.lowercase()

        @JvmStatic
        fun startsWith(prefix: String): Boolean = SELECTED.name.startsWith(prefix)
    }
}

fun currentAppFlavor(): ConfigKey = ConfigKey.current()

fun getAppVariant(): ConfigKey = ConfigKey.current()

fun currentAppType(): ConfigKey = ConfigKey.current()
