package app.ui.templates

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.DetailDescriptionModel
import com.brivotor.core.util.getThemeColor
import app.screen.BaseViewModel
import app.menu2.abbreviateText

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
    // A null or empty description draws nothing at all.
    if (!detail.description.isNullOrEmpty())
    WidgetScreen(config) {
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
