/*
 * Draws a scroll indicator beside a lazy list and treats every item as having one fixed height.
 * One layer runs a collector that turns the list's scroll position into a pixel progress value.
 * The other layer draws the track and thumb from that value. Both layers share the states
 * remembered here, and the track writes its measured height back into viewportHeight.
 */
package app.shimmer

import android.content.res.Resources
import android.util.TypedValue
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import app.menu2.MenuUtils
import app.shimmer.Surface as ProgressLayer
import com.brivotor.core.domain.model.Config

@Composable
fun ProgressForLazyColumn(
    config: Config,
    lazyListState: LazyListState,
    contentSize: Int
) {
    val contentPaddingDp = remember { MenuUtils.maxPercentToDp(2.5f) }
    val progress = remember { mutableFloatStateOf(0f) }
    // Per-item height in px is an 18% row plus the configured spacer. This is remembered without
    // keys, so later changes to config are not picked up.
    val gapBetweenItemsPx = remember {
        MenuUtils.dpToPx(MenuUtils.maxPercentToDp(18f)) +
            MenuUtils.dpToPx(MenuUtils.quarterStepToDp(config.cell.spacer))
    }
    // Stays at 0 until the bar's track reports its size.
    val viewportHeight = remember { mutableFloatStateOf(0f) }
    val thumbHeight = remember { mutableFloatStateOf(MenuUtils.dpToPx(MenuUtils.maxPercentToDp(8f))) }
    // Scrollable range in px: all items minus the viewport and the vertical padding
    val contentHeight = contentSize * gapBetweenItemsPx - viewportHeight.floatValue
    val displayMetrics = Resources.getSystem().displayMetrics
    // Example: 20 items of 100px, an 800px viewport and 20px padding give 2000 - 800 - 40 =
    // 1160px.
    val scrollableContentSize = contentHeight -
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, contentPaddingDp.value, displayMetrics) * 2
    ProgressLayer {
        ProgressContent(gapBetweenItemsPx, progress, lazyListState)
    }
    ProgressLayer {
        ProgressBarContent(contentPaddingDp, viewportHeight, progress, thumbHeight, scrollableContentSize)
    }
}
