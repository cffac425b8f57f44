/*
 * Renders one slot of the indicator row. The selected slot shows the animated label, and every
 * other slot shows a small clipped circle with a bordered arc. A spacer follows each slot except
 * the last.
 */
package indicator

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import com.brivotor.core.domain.model.Config
import app.menu2.themeBackground

@Composable
fun IndicatorItemContent(
    index: Int,
    selectedIndexState: MutableIntState,
    itemSize: Dp,
    pagerModel: PagerModel,
    spacing: Dp,
    indicator: Config.Indicator,
    borderWidth: Dp,
) {
    // Reading intValue here makes the slot recompose whenever the shared selection changes, so the
    // highlight moves from slot to slot.
    if (index == selectedIndexState.intValue) {
        // AnimatedContent keyed on the selection animates the label when the index changes while
        // this branch stays shown.
        AnimatedContent(targetState = selectedIndexState.intValue, label = "") { selectedIndex ->
            IndexLabelContent(selectedIndex, itemSize, indicator)
        }
    } else {
        Box(modifier = Modifier.size(itemSize).clip(CircleShape)) {
            Row(modifier = Modifier.fillMaxWidth()) {
                IndicatorBorderDrawer(
                    indicator = indicator,
                    borderWidth = borderWidth,
                    modifier = Modifier
                        .fillMaxSize()
                        .themeBackground(indicator.unselectedColorDark, indicator.unselectedColor),
                )
            }
        }
    }

    // No spacing after the last dot.
    if (index != pagerModel.pageCount - 1) {
        // With pageCount 3, spacers follow slots 0 and 1 only.
        Spacer(modifier = Modifier.width(spacing))
    }
}
