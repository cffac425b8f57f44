/*
 * Scrolls a lazy list so that a target item sits near the middle of the screen. When the item's
 * layout info is known, it animates by a computed delta; otherwise it jumps to the item's index.
 * Any exception is printed and swallowed.
 */
package app.menu2

import android.content.res.Resources
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class ScrollCentralizeItemJob(
    private val itemInfo: LazyListItemInfo?,
    private val listState: LazyListState,
    private val targetIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (itemInfo != null) {
            val viewportHalf = listState.layoutInfo.viewportEndOffset / 2
            // Example: a 100 px item at offset 900 in a viewport ending at 1000 gives 50 + 900 -
            // 500 = 450 px to scroll.
            val centerOffset = (itemInfo.size / 2 + itemInfo.offset - viewportHalf).toFloat()
            try {
                listState.animateScrollBy(centerOffset, b0.n_2.c(7, null))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                val displayMetrics = Resources.getSystem().displayMetrics
                val activeHeight = if (displayMetrics.widthPixels > displayMetrics.heightPixels) {
                    displayMetrics.heightPixels
                } else {
                    displayMetrics.widthPixels
                }

                // Place the item roughly in the middle of the shorter screen side.
                val scrollDistance = -(activeHeight / 2 - 160)
                listState.scrollToItem(targetIndex, scrollDistance)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
