/*
 * Sums scroll distance through a nested-scroll connection and, after each fling, shows a sticky
 * element once the sum passes a screen-based threshold; the offset and showSticky holders come
 * from the caller.
 */
package app.shimmer

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import app.menu2.Dimens
import com.brivotor.core.util.logDebug
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StickyNestedScrollConnection(
    private val offset: Ref.FloatRef,
    private val showSticky: MutableState<Boolean>,
    private val onSticky: (Float, MutableState<Boolean>) -> Unit
) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // A finger moving up gives a negative y, which raises the offset; nothing is consumed.
        offset.element += -available.y
        return Offset.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        // Runs in a new Main coroutine, so it may finish after this method returns. With a 2000 px
        // longer side and a columnCount of 5, the offset must exceed 100.
        CoroutineScope(Dispatchers.Main).launch {
            val widthPixels = Resources.getSystem().displayMetrics.widthPixels
            val heightPixels = Resources.getSystem().displayMetrics.heightPixels
            // Threshold is a percentage of the longer screen side
            if (offset.element > (if (widthPixels < heightPixels) heightPixels else widthPixels) * Dimens.columnCount / 100) {
                // showSticky is set before onSticky runs, so the callback sees true; nothing here
                // sets it back to false.
                showSticky.value = true
                onSticky(offset.element, showSticky)
            } else if (offset.element < 0f)
                offset.element = 0f
            logDebug("totalHeight = ${offset.element}")
        }
        return super.onPostFling(consumed, available)
    }
}
