package app.ui.templates

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import app.menu2.MenuUtils
import app.ui.typography.FontUtils
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Data
import com.brivotor.core.domain.model.MenuStream

/** One day's name in the schedule strip, in the title's size, font and alignment; the current day is bold. */
@Composable
internal fun TitleText(text: String, color: Color, textConfig: Config.Text, selectedIndex: MutableIntState, currentItemIndex: Boolean) {
    Text(
        text = text,
        modifier = Modifier,
        color = color,
        fontSize = MenuUtils.spToTextUnit(MenuUtils.quarterStepToDp(textConfig.fontSize)),
        fontFamily = FontUtils.toFontWeight(textConfig.fontType),
        fontWeight = if (currentItemIndex) FontWeight.Bold else null,
        textAlign = MenuUtils.toTextAlign(textConfig.align),
        maxLines = textConfig.maxLines,
        overflow = TextOverflow.Ellipsis,
    )
}

/** Keeps the active tab on the selected day, so the streams shown follow the strip's selection. */
@Composable
internal fun PusherSubscriber(selectedIndex: MutableIntState, activeTabState: MutableIntState, menuLists: List<MenuStream>?, data: Data, onFocus: PagerState?) {
    LaunchedEffect(selectedIndex.intValue, menuLists) {
        activeTabState.intValue = selectedIndex.intValue
    }
}

/** Brings the selected day into view in the strip whenever the selection changes. */
@Composable
internal fun FocusHandler(selectedIndex: MutableIntState, onFocus: PagerState?, lazyListState: LazyListState) {
    LaunchedEffect(selectedIndex.intValue) {
        lazyListState.animateScrollToItem(selectedIndex.intValue)
    }
}
