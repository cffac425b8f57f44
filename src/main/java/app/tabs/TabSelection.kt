package app.tabs

/** Holds the key of the tab last re-selected, for the screen that listens to tab taps. */
class TabSelection {
    var selectedKey: String? = null
}
