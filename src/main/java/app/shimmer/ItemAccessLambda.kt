package app.shimmer

import androidx.compose.runtime.snapshots.SnapshotStateList

// Content type of a log list item; every item has the same (null) type.
internal class ItemAccessLambda(
    private val items: SnapshotStateList<LogEntry>,
) : (Int) -> Any? {
    /**
     * The lookup still indexes the list, so an out-of-range index throws even though null is
     * returned.
     */
    override fun invoke(notAccess: Int): Any? {
        val item: LogEntry = items[notAccess]
        return null
    }
}
