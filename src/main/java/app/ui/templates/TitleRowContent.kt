package app.ui.templates

import androidx.compose.runtime.Composable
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
    // An empty title renders nothing, not even the live score content.
    if (title.isEmpty()) return
    val isCollapsed = remember { mutableStateOf(false) }
    // While isCollapsed is true the line limit is lifted entirely; the configured maxLines is
    // still passed alongside.
    val maxLine = if (isCollapsed.value) Int.MAX_VALUE else maxLines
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
