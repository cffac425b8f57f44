/*
 * Lays out a tabbed menu widget: an optional title header, a spacer, a tab row drawn by
 * TabMenuScreen.renderTabMenu, and a HorizontalPager whose pages come from renderTabPager. The
 * pager state, sized by menus.size, is passed to both TabMenuScreen calls, and the lazy list state
 * and coroutine scope are shared by every page. A remembered integer holder is handed to each page
 * as pagerHeight, and the pager's height is read from it in pixels and converted to dp.
 */
package app.ui.templates

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Data
import com.brivotor.core.domain.model.Menu
import app.ui.templates.FixtureList
import widget.usesInnerTopPadding as isWide
import app.menu2.ImageContent
import app.menu2.quarterStepToDp as dpToPx
import app.menu2.minPercentToDp
import app.menu2.pxToDp
import app.menu2.themeAwareBackground

class MenuTemplateContent(val menus: List<Menu>,
                          val config: Config,
                          val padding: Config.Padding,
                          val hasHeader: Boolean,
                          val dataList: ArrayList<Data>,
                          val topSpacing: Int,
                          val data: Data) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, index: Int) {
        // The top padding is dropped when isWide() is true. The background is
        // config.widget.bgImage cropped to fill when that path is set; otherwise
        // themeAwareBackground uses the dark and light colours.
        val content: @Composable () -> Unit = {
        val coroutineScope = rememberCoroutineScope()
        val listState = rememberPagerState { menus.size }
        val listState1 = rememberLazyListState()
        // Height of the pager, updated by the page content
        var loading = remember { mutableIntStateOf(1) }
        Column(
            modifier = Modifier
                .padding(
                    top = if (config.isWide()) 0.dp else padding.top.dpToPx(),
                    bottom = padding.bottom.dpToPx(),
                )
                .then(
                    if (config.widget.bgImage.isNullOrEmpty())  Modifier.themeAwareBackground(config.widget.bgColorDark, config.widget.bgColorLight)
                    else Modifier.paint(ImageContent(imagePath = config.widget.bgImage), contentScale = ContentScale.Crop))
        ) {
            // When hasHeader is true, dataList must not be empty, because indexing at 0 would
            // throw. A missing padding on that first entry falls back to a left inset of 0.
            if (hasHeader) {
                val leftPadding=dataList[0].config?.widget?.padding?.left?:0
                FixtureList(
                    modifier = Modifier.padding(
                        start = leftPadding.dpToPx()
                    ),
                ) {
                    WidgetTitle(config = config)
                }
            }
            // A positive topSpacing goes through dpToPx. Zero or a negative value falls back to
            // minPercentToDp(3f), so a topSpacing of 0 gives the 3-percent gap.
            val spacing = if (topSpacing > 0) topSpacing.dpToPx() else minPercentToDp(3f)
            // With a header, the spacer height is always spacing. Without a header, it is
            // padding.top only when the decoration view is active, and 0.dp otherwise.
            Spacer(
                modifier = Modifier.height(
                    if (config.widget.decorationView.isActive) {
                        if (hasHeader) spacing else padding.top.dpToPx()
                    } else {
                        if (hasHeader) spacing else 0.dp
                    }
                )
            )
            TabMenuScreen.renderTabMenu(
                data = data,
                pagerState = listState,
            )
            // The pager starts 1 px tall from the holder's initial value, and its height follows
            // whatever value the holder has when it is read.
            HorizontalPager(
                state = listState,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(loading.intValue.pxToDp())
            ) { page ->
                TabMenuScreen.renderTabPager(
                    page = page,
                    dataList = dataList,
                    pagerState = listState,
                    lazyListState = listState1,
                    coroutineScope = coroutineScope,
                    pagerHeight = loading
                )
            }
        }
        }
        // Runs the composable body directly on the supplied Composer with a change mask of 0.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
