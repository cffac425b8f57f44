package app.ui.templates

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * A page's HTML description (timestamp) in the description's colour (bitmap), size (region) and font (season),
 * drawn by LiveScoreContent3. A page that asks for its web view (theme) shows the whole text; otherwise the text
 * is cut to four lines and the toggle under it opens or closes the rest.
 */
@Composable
fun TemplateItemContent(
    theme: Boolean,
    timestamp: String?,
    bitmap: Long,
    region: Int,
    season: String,
    holdedValue: String,
    isHeader: Boolean = false,
    isSticky: Int = 0,
    data: Any? = null,
    searchQuery: String = "",
) {
    val lineCount = remember { mutableIntStateOf(0) }
    val expanded = remember(theme) { mutableStateOf(theme) }
    LiveScoreContent3(region, season, timestamp ?: "", bitmap, if (expanded.value) Int.MAX_VALUE else 4, 4, lineCount, expanded)()
}
