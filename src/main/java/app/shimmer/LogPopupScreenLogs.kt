package app.shimmer

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Holds the request log the repository flows write (LogPopupScreen.logs.add) and LogPopup shows;
 * the top-level logs in LogPopupScreen.kt is this same list.
 */
object LogPopupScreen {
    val logs = SnapshotStateList<LogEntry>()
}
