package settings

/** The app themes, by the names stored under APP_THEME and held in App.themeMode. */
enum class ThemeOption {
    Dark,
    Light;

    companion object {
        fun all(): List<ThemeOption> = entries
    }
}
