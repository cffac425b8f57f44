package screen

/** The player view model of the page shown now, when it is not expanded. */
object ScreenHolder {
    var instance: Any? = null
}
