package app.shimmer

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import com.brivotor.core.domain.model.Stats

/**
 * The twelve-argument description text (AlbumMediaContent, MatchStatsContent, DescriptionContent): the HTML text in
 * its colour, size and font, drawn by app.ui.templates.TemplateItemContent with the list index, pager and search query.
 */
@Composable
fun TemplateItemContent(
    showWebView: Boolean,
    text: String,
    color: Long,
    fontSize: Int,
    fontType: String,
    key: String,
    richTextActive: Boolean,
    stats: Stats?,
    pageLocation: String?,
    index: Int?,
    pagerState: PagerState,
    searchQuery: String
) = app.ui.templates.TemplateItemContent(
    showWebView, text, color, fontSize, fontType, key, richTextActive, index ?: 0, pagerState, searchQuery
)
