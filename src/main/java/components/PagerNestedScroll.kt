package components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * Nested scrolling for a horizontal pager inside a vertical list: whatever sideways scroll or fling
 * the pager leaves over is consumed here, so it never reaches the enclosing list; vertical scroll
 * passes through untouched.
 */
object PagerNestedScroll {
    val connection: NestedScrollConnection = object : NestedScrollConnection {
        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
            Offset(available.x, 0f)

        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
            Velocity(available.x, 0f)
    }
}
