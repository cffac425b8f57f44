package app.shimmer

import androidx.compose.runtime.snapshots.SnapshotStateList

/** The log popup's entries as the request code reaches them: the shared list in LogPopupScreen.kt. */
object LogPopupScreen {
    val logs: SnapshotStateList<LogEntry> get() = app.shimmer.logs
}
