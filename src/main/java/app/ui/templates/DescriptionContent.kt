/*
 * Renders description text for templates through TemplateItemContent. One version handles a detail
 * page's single description: it is coloured from the theme, wrapped in WidgetScreen, and passed
 * through the private ColoredWidget, which converts the colour to a Long. The other handles a news
 * entry's description and carries stats and the page location. Both pass the view model's search
 * query along.
 */
package app.ui.templates

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.DetailDescriptionModel
import com.brivotor.core.util.getThemeColor
import app.screen.BaseViewModel
import app.menu2.abbreviateText
import app.shimmer.WidgetScreen
import androidx.compose.ui.graphics.Color
import com.brivotor.core.domain.model.DescriptionList
import com.brivotor.core.domain.model.Stats

@Composable
fun DescriptionContent(
    detail: DetailDescriptionModel,
    tabIndex: Int,
    count: Int,
    selection: BaseViewModel<Any>,
    config: Config,
    fontSize: Int,
    title: String,
    pagerState: PagerState
) {
    // A null or empty description renders nothing, and after this check the description is used as
    // a non-null String.
    if (!detail.description.isNullOrEmpty())
    WidgetScreen(config) {
            // widgetId joins the tab index, the count, the view model's toString and the
            // abbreviated text, so for tab 2 and count 5 it starts with "2 5 ". Missing
            // showWebView and richTextActive flags default to false.
            ColoredWidget(
                showWebView = detail.showWebView ?: false,
                widgetText = detail.description,
                widgetColor = getThemeColor(
                    config.description.fontColorDark,
                    config.description.fontColorLight
                ),
                fontSize = fontSize,
                premiumAccount = title,
                widgetId = "" + tabIndex + " " + count + " " + selection + abbreviateText(detail.description),
                richTextActive = detail.richTextActive ?: false,
                indexNo = tabIndex,
                pagerState = pagerState,
                selection = selection
            )
        }
}

/** A news entry's description (MatchContentCell): the description text with the entry's page link and the view model's search query. */
@Composable
fun DescriptionContent(
    showWebView: Boolean, text: String, color: Long, fontSize: Int, fontType: String, key: String, richTextActive: Boolean,
    stats: Stats?, description: DescriptionList.Description, index: Int, pagerState: PagerState, viewModel: BaseViewModel<Any>?
) = app.shimmer.TemplateItemContent(
    showWebView, text, color, fontSize, fontType, key, richTextActive, stats, description.page_location, index, pagerState, viewModel?.searchQuery ?: ""
)

/** The detail page's single description: the description text in the given colour. */
@Composable
private fun ColoredWidget(
    showWebView: Boolean, widgetText: String, widgetColor: Color, fontSize: Int, premiumAccount: String, widgetId: String,
    richTextActive: Boolean, indexNo: Int, pagerState: PagerState, selection: BaseViewModel<Any>
) = app.shimmer.TemplateItemContent(
    showWebView, widgetText, widgetColor.value.toLong(), fontSize, premiumAccount, widgetId, richTextActive, null, null, indexNo, pagerState, selection.searchQuery
)
