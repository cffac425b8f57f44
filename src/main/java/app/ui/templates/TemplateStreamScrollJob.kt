/*
 * Jumps the list without animation so the item at index sits near the screen's horizontal center:
 * the offset is minus half the screen width plus half the cell width derived from the cell ratio.
 */
package app.ui.templates

import android.content.res.Resources
import androidx.compose.foundation.lazy.LazyListState
import app.menu2.dpToPx
import app.menu2.ratioToDp as ratioToWidth
import com.brivotor.core.domain.model.Config
import kotlin.math.roundToInt

suspend fun TemplateStreamScrollJob(
    listState: LazyListState,
    index: Int,
    config: Config
) {
    val offset = -Resources.getSystem().displayMetrics.widthPixels / 2
    val additionalOffset = (dpToPx(ratioToWidth(config.cell.ratio))
        .roundToInt()) / 2
    // For example, a 1080 px wide screen and a 200 px cell give -540 + 100 = -440.
    listState.scrollToItem(index, (offset + additionalOffset).toInt())
}
