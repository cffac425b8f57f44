/*
 * Packs a click action into a no-argument function: the type picks the branch of invoke, and
 * first, second and third are cast to what that branch needs, so a mismatched set fails with
 * ClassCastException when invoked. Branches cover a notification open, a request loop on an f0.e_2
 * node, a week selection, a menu tap, and, for any other type, a card tap with analytics.
 */
package app.item

import androidx.compose.runtime.MutableState
import com.brivotor.core.App
import com.brivotor.core.domain.cellmodel.CellData
import com.brivotor.core.domain.cellmodel.ClickItemData
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.MenuItem
import com.brivotor.core.util.getRouteTitle as RouteTitle
import com.brivotor.core.util.handleClickItem
import com.brivotor.core.util.logDebug
import com.brivotor.core.util.trackAnalyticsEvent as logEvent
import com.brivotor.core.util.syncNotificationSeries
import animation.w2_2
import java.util.NoSuchElementException
import app.screen.selectedData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.templates.TabMenuScreen
import app.di.AppState
import ui.screen.builder.NotificationViewModel as q_2
import app.menu2.DrawerCloseCoroutine as d0_2
import app.menu2.AnchoredState as h1_2
import app.livescore.LiveScoreViewModel as r_2

// Runs one of several actions, chosen by type, on the captured values
class ClickHandler(
    val first: Any?,
    val type: Int,
    val second: Any?,
    val third: Any?
) : () -> Any? {

    /**
     * Builds the week-selection action, storing value as first, the view model as second and the
     * flag as third.
     */
    constructor(viewModel: r_2, value: String, state: MutableState<Boolean>) : this(value, 2, viewModel, state)

    override fun invoke(): Any {
        when (type) {
            0 -> {
                val router = App.getAppHolder().router
                // adsTime is stamped and the back stack popped before the series sync and
                // deep-link handling run.
                AppState.adsTime = System.currentTimeMillis()
                router.popBackStack()
                val item = second as push.PushPayload?
                val startTime = item?.payload ?: 0L
                val adParam = first as String
                syncNotificationSeries(adParam, third as q_2)
                // With a null second, toString on the null deep link gives the text "null" as
                // external.
                val selectedNews = item?.deepLink.toString()
                handleClickItem(ClickItemData(external = selectedNews))
            }
            1 -> {
                val node = first as f0.e_2
                val requests = node.t
                // Walks the vector in node.t from its end: each last element's a is invoked, and
                // the loop stops on an empty vector or on a non-null result that b2 rejects
                // against node.x; otherwise the element at index d - 1 is fetched with k and its b
                // resumed with success.
                while (true) {
                    val vector = requests.a
                    val size = vector.d
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    val bounds = (vector.b[size - 1] as f0.e_2.a_2).a.invoke() as c2.c_2?
                    if (if (bounds == null) false else !node.b2(bounds, node.x)) {
                        break
                    }
                    val pending = requests.a
                    (pending.k(pending.d - 1) as f0.e_2.a_2).b.resumeWith(Result.success(Unit))
                }
                // When node.v is set and a2 gives a result that b2 accepts, the flag is cleared
                // before the value from Z1 is stored into w2_2.e.
                if (node.v) {
                    val bounds = node.a2()
                    if (bounds != null && node.b2(bounds, node.x)) {
                        node.v = false
                    }
                }
                val value = f0.e_2.Z1(node, third as f0.c_2)
                (second as w2_2).e = value
            }
            2 -> {
                val viewModel = second as r_2
                viewModel.selectedWeek.value = first as String
                (third as MutableState<Boolean>).value = false
                // Logs the week read back through getSelectedWeek after the captured string is
                // written and the flag cleared.
                logDebug("SelectedFixture " + viewModel.getSelectedWeek())
            }
            3 -> {
                val item = first as MenuItem
                val title = item.title
                logEvent("navigation_menu", mapOf("category_name" to title))
                val itemTitle = item.title
                val external = item.external
                handleClickItem(ClickItemData(itemTitle, external))
                val h1 = third as h1_2
                // Launches the captured suspend block in the given scope
                (second as CoroutineScope).launch { d0_2(h1)(this) }
            }
            else -> {
                val config = first as Config
                // A template such as "headline_big" counts as a headline and logs
                // select_promotion; otherwise author_search is logged only for a non-empty
                // userSearchText, recording searchText.
                val isHeadline = config.widget.template.startsWith("headline")
                val cellData = second as CellData
                if (isHeadline) {
                    val header = cellData.cardData.id ?: ""
                    val promotionName = cellData.cardData.title ?: ""
                    val creativeName = cellData.cardData.image ?: ""
                    val index = cellData.position.toString()
                    val component = RouteTitle(AppState.currentRoute())
                    // Indexes the menu by the pager's current page, or page 0 with no pager state;
                    // a null selectedData, menu or title gives an empty string.
                    val menuTitle = selectedData?.menu?.get(TabMenuScreen.pagerState?.currentPage ?: 0)?.title ?: ""
                    val eventName1 = "select_promotion"
                    val pairs = mapOf(
                        "promotion_id" to header,
                        "promotion_name" to promotionName,
                        "creative_name" to creativeName,
                        "index" to index,
                        "component" to component,
                        "component_detay" to menuTitle
                    )
                    logEvent(eventName1, pairs)
                } else {
                    val userSearchText = cellData.cardData.userSearchText
                    if (userSearchText != null && userSearchText.length > 0) {
                        val eventName2 = "author_search"
                        val pairs = mapOf("author_search_term" to (cellData.cardData.searchText ?: ""))
                        logEvent(eventName2, pairs)
                    }
                }

                // A ClickItemData passed as third is used as is; otherwise one is built from the
                // card, with externalList only when the widget opens a slider and isPlaylist as
                // the video-playlist flag.
                var itemData = third as ClickItemData?
                if (itemData == null) {
                    val title = cellData.cardData.title ?: ""
                    val external = cellData.cardData.external
                    val openSlider = config.widget.isOpenSlider
                    val externalList = cellData.externalList
                    val list = if (openSlider) externalList else null
                    val playlist = config.widget.isPlaylist
                    itemData = ClickItemData(title, external, list, isVideoPlaylist = playlist)
                }

                handleClickItem(itemData)
            }
        }
        return Unit
    }
}
