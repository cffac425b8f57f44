/*
 * Turns a DescriptionList's news entry into a MatchContentCell wrapped in WidgetScreen, filling
 * each missing news field with an empty string or false. Nothing renders when the item has no
 * news, or when both its description and image are empty.
 */
package app.ui.templates

import androidx.compose.runtime.Composable
import app.menu2.MenuUtils
import app.screen.BaseViewModel
import app.shimmer.WidgetScreen
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.DescriptionList
import com.brivotor.core.domain.model.Stats

@Composable
fun NewsItemContent(
    item: DescriptionList,
    inx: Int,
    inx2: Int,
    scope: BaseViewModel<Any>,
    widget: Config,
    itemId: Long,
    textSize: Int,
    pageUrl: String,
    stats: Stats?,
    id: Int,
    state: n0.m0_2
) {
    item.news?.let { widget1 ->
        val effectiveDescription: String = widget1.description ?: ""
        val effectiveImage: String = widget1.image ?: ""
        val effectiveSubText: String = widget1.subText ?: ""

        // The abbreviated description is used only inside cellIndex; the news title itself is
        // passed separately as item5.
        val effectiveTitle = MenuUtils.abbreviateText(effectiveDescription)
        val effectivePageUrl = widget1.page_location ?: ""

        // cellIndex concatenates both indices, the scope's string form, the abbreviated title and
        // the page location into one key string.
        val cellIndex = "$inx $inx2 $scope$effectiveTitle$effectivePageUrl"

        val effectiveShowWebView: Boolean = widget1.showWebView ?: false
        val effectiveRichTextActive: Boolean = widget1.richTextActive ?: false
        // Sub-text styling comes from the widget Config, not from the news entry.
        val effectiveSubText1: Config.SubText = widget.subText

        val item1: Boolean = widget1.isTimeLine ?: false
        val item2: Boolean = widget1.isTimeLineImage ?: false
        val item3: String = widget1.dateStr ?: ""
        val item4: String = widget1.timeStr ?: ""
        val item5: String = widget1.title ?: ""


        if (effectiveDescription.length > 0 || effectiveImage.length > 0 ){
            WidgetScreen(widget) {
                MatchContentCell(
                    item1, item3, item4, item5, widget, effectiveImage,  widget1,  effectiveDescription, item2, item
                ,effectiveSubText1 , effectiveSubText, effectiveShowWebView, itemId ,textSize, pageUrl , cellIndex, effectiveRichTextActive, stats, id,state, scope)
            }





        }

    }
}
