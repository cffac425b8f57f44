/*
 * Shows a dot indicator for a pager. PagerIndicator uses the model's indicator config to decide
 * whether to draw anything and which background to use, then passes the pager state and the
 * overlay model to IndicatorDots. IndicatorDots keeps its own selected index, derived from the
 * pager's page, and scrolls its dot row to follow it.
 */
package indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.times
import com.brivotor.core.domain.model.Config
import app.shimmer.Surface as ContentSurface
import kotlinx.coroutines.launch
import app.menu2.adaptiveDp
import app.menu2.quarterStepToDp
import app.menu2.themeAwareBackground

@Composable
fun PagerIndicator(
    model: PagerModel,
    pagerState: PagerState,
    config: Config,
    overlayModel: PagerModel
) {
    // Nothing is drawn when there is no indicator config, when it is inactive or when it has no
    // type.
    val indicator: Config.Indicator = model.indicator ?: return
    if (!indicator.isActive) return
    if (indicator.type == null) return

    val baseModifier = Modifier
        .fillMaxWidth()
        .height(indicator.height.quarterStepToDp())

    // Over an image, the row modifier comes from a_2.c; otherwise the cell's dark or light
    // background colour is applied according to the theme.
    val rowModifier = if (model.isOverImage) {
        androidx.compose.foundation.a_2.c(d2.u_2.j, baseModifier)
    } else {
        baseModifier.themeAwareBackground(
            config.cell.bgColorDark,
            config.cell.bgColorLight
        )
    }

    Row(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ContentSurface {
            // The dot count comes from overlayModel, not from model.
            IndicatorDots(pagerState, indicator, overlayModel)
        }
    }
}

@Composable
fun IndicatorDots(
    pagerState: PagerState,
    indicator: Config.Indicator,
    model: PagerModel
) {
    val scrollState = rememberLazyListState()
    val dotSize = adaptiveDp(2f)
    val dotSpacing = adaptiveDp(3f)
    val borderWidth = adaptiveDp(0.5f)
    // Room for 12 dots and the 11 gaps between them
    val rowWidth = 11 * dotSpacing + 12 * dotSize - adaptiveDp(0.1f)
    // Held in state so that both effects below and the dot fill read the same index.
    val selectedIndex = remember { mutableIntStateOf(0) }
    LazyRow(
        modifier = Modifier
            .height(adaptiveDp(14f))
            .width(rowWidth),
        state = scrollState,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        userScrollEnabled = false
    ) {
        items(model.pageCount) { index ->
            val isSelected = index == selectedIndex.intValue
            Box(
                modifier = Modifier
                    .padding(horizontal = dotSpacing / 2)
                    .size(dotSize)
                    .clip(CircleShape)
                    .border(borderWidth, Color.White, CircleShape)
                    .background(if (isSelected) Color.White else Color.Transparent)
            )
        }
    }
    val scope = rememberCoroutineScope()
    // Keyed on the offset fraction, so it reruns on every step of a swipe. The modulo maps a
    // looping pager's page to a dot: page 13 with 5 pages selects dot 3. A page count of zero is
    // skipped to avoid division by zero.
    LaunchedEffect(pagerState.currentPageOffsetFraction) {
        if (model.pageCount > 0) {
            selectedIndex.intValue = pagerState.currentPage % model.pageCount
        }
    }
    LaunchedEffect(selectedIndex.intValue) {
        // The animation runs in the remembered scope, not in the effect's, so a later change of
        // selection does not cancel it; offset 0 puts the selected dot at the row's start.
        scope.launch {
            scrollState.animateScrollToItem(selectedIndex.intValue, 0)
        }
    }
}
