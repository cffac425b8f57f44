/*
 * Shows a title that expands on tap inside WidgetScreen. TitleRowContent owns the remembered
 * toggle and line-count state and passes them down, and LiveScoreContent draws the text and flips
 * the toggle on each tap. The line limit alternates between maxLines and Int.MAX_VALUE, so one tap
 * shows the whole title and the next cuts it back.
 */
package app.ui.templates

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import app.menu2.MenuUtils
import app.ui.typography.FontUtils
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.shimmer.WidgetScreen
import com.brivotor.core.domain.model.Config

@Composable
internal fun TitleRowContent(
    title: String,
    maxLines: Int,
    config: Config,
    widgetId: Int,
    data: String,
    titleTextSize: Long,
) {
    // An empty title returns before any state is remembered, so nothing is drawn.
    if (title.isEmpty()) return
    val isCollapsed = remember { mutableStateOf(false) }
    // With maxLines 2, isCollapsed false limits the text to 2 lines, and true passes
    // Int.MAX_VALUE, which removes the limit.
    val maxLine = if (isCollapsed.value) Int.MAX_VALUE else maxLines
    // Starts at 0 and takes the line count after each text layout.
    val maxlineResult = remember { mutableIntStateOf(0) }

    WidgetScreen(config) {
        LiveScoreContent(
            widgetId = widgetId,
            data = data,
            title = title,
            titleTextSize = titleTextSize,
            maxline = maxLine,
            maxLines = maxLines,
            maxlineResult = maxlineResult,
            isCollapsed = isCollapsed,
        )
    }
}

/**
 * The description text in its size (widgetId), font (data) and packed colour (titleTextSize), cut to maxline
 * lines; a tap lifts or restores the limit. maxlineResult keeps the line count of the last layout.
 */
@Composable
private fun LiveScoreContent(
    widgetId: Int,
    data: String,
    title: String,
    titleTextSize: Long,
    maxline: Int,
    maxLines: Int,
    maxlineResult: MutableIntState,
    isCollapsed: MutableState<Boolean>,
) {
    // toULong keeps the Long's bits, which Color(ULong) reads as a packed colour value.
    Text(
        text = title,
        modifier = Modifier.fillMaxWidth().clickable { isCollapsed.value = !isCollapsed.value },
        color = Color(titleTextSize.toULong()),
        fontSize = MenuUtils.spToTextUnit(MenuUtils.quarterStepToDp(widgetId)),
        fontFamily = FontUtils.toFontWeight(data),
        maxLines = maxline,
        overflow = TextOverflow.Ellipsis,
        onTextLayout = { maxlineResult.intValue = it.lineCount },
    )
}
