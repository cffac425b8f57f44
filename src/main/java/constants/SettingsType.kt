package constants

import config.Constants

/** The kinds of rows on the settings screen, by the `type` the settings list gives each row. */
enum class SettingsType(val value: String) {
    SWITCH_THEME("switchTheme"),
    SWITCH_NOTIFY("switchNotify"),
    CONTACT_US("contactUs"),
    STATIC("static"),
    FONT_SIZE("fontSize"),
    VERSION("version")
}

/** The texts of the settings screen's toasts. */
object ToastType {
    const val ERROR = Constants.ERROR_MESSAGE
}
