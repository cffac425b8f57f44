package app.ui.templates

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.menu2.MenuUtils
import com.brivotor.core.domain.model.Config

/**
 * The indicator under a horizontal list widget: one dot per card, centred, the dot of the first
 * visible card in the indicator's selected colour and the others in its unselected colour.
 */
@Composable
fun WidgetList(config: Config, listState: LazyListState, count: Int) {
    val indicator = config.indicator
    val selected = MenuUtils.themeColor(indicator.selectedColorDark, indicator.selectedColor)
    val unselected = MenuUtils.themeColor(indicator.unselectedColorDark, indicator.unselectedColor)
    val dotSize = MenuUtils.minPercentToDp(2f)
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = dotSize),
        horizontalArrangement = Arrangement.spacedBy(dotSize, androidx.compose.ui.Alignment.CenterHorizontally)
    ) {
        repeat(count) { index ->
            Box(
                modifier = Modifier
                    .size(dotSize)
                    .clip(CircleShape)
                    .background(if (index == listState.firstVisibleItemIndex) selected else unselected)
            )
        }
    }
}
