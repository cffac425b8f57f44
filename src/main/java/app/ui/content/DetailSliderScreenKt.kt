/*
 * Shows a horizontally swipeable set of detail pages built from a list of item strings, starting
 * at the page for the chosen item. The pager state is kept in the screen's DetailSliderViewModel
 * so the same instance is reused across recompositions. Whenever the visible page changes,
 * initSlider takes that item's scheme prefix, picks a detail link from it, and looks up the
 * navbar, layout and request configs for that link. It then updates shared AppState, the
 * background color and the single lifecycle observer. Each page is routed by content type inside
 * SliderPage, and DetailPage loads one item in its own view model.
 */
@file:JvmName("DetailSliderScreenKt")
package app.ui.content

import ui.screen.builder.defaultColor
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import app.di.AppState
import app.menu.MenuViewModel
import app.screen.BaseViewModel
import app.screen.ScreenHelper
import app.screen.StickyHeaderWidgets
import app.shimmer.ActionCallback
import app.menu2.NavBarContent
import app.menu2.findLayoutConfig
import app.menu2.findNavbarConfig
import app.menu2.findRequestConfig
import app.player2.ConfigState
import config.ExternalLinkType as BookmarkKey
import container.ScreenContainer
import app.ui.pager.PagerPage
import com.brivotor.core.util.getAllConfigItems
import com.brivotor.core.util.getApiLinks
import com.brivotor.core.util.getThemeColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun SliderScreen(external: String, list: List<String>?, g: Boolean?) {
    // Items whose string contains any of the six BookmarkKey values are dropped, and the rest keep
    // their order. When list is null, nothing below is drawn.
    val sliderList = list?.filterNotTo(ArrayList()) {
        it.contains(BookmarkKey.EXTERNAL.value) ||
                it.contains(BookmarkKey.INTERNAL.value) ||
                it.contains(BookmarkKey.LIVE_STREAM.value) ||
                it.contains(BookmarkKey.SELECTED.value) ||
                it.contains(BookmarkKey.PDCATEGORY.value) ||
                it.contains(BookmarkKey.HTTP.value)

    }


    // Used as beyondViewportPageCount, so one page on each side of the visible page stays
    // composed.
    val page = remember { 1 }
    val coroutineScope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    if (sliderList != null) {
        val initialIndex = sliderList.indexOf(external)
        val item = sliderList.get(initialIndex)

        var prefix = item.substringBefore("://") + "://"

        val vm: DetailSliderViewModel = hiltViewModel()

        // Only the first composition creates the pager state and stores it in the view model.
        // Later compositions read the stored one, so the page position survives.
        if (vm.sliderState == null) {
            vm.sliderState = rememberPagerState(initialIndex, pageCount = { sliderList.size })
        }

        val pagerState = vm.sliderState ?: rememberPagerState(initialIndex, pageCount = { sliderList.size })

        // This runs on every recomposition of SliderScreen, so the config and observer are
        // reapplied each time.
        initSlider(prefix, sliderList, pagerState, coroutineScope, lifecycleOwner)
        // Keeps the page config in sync with the visible page
        ScreenContainer {
            LaunchedEffect(pagerState) {
                // Emits the current page each time it changes. Each emission recomputes the
                // prefix, publishes the visible item's id and reapplies the config for that page.
                snapshotFlow { pagerState.currentPage }.collect { current ->
                    prefix = sliderList[current].substringBefore("://") + "://"
                    com.brivotor.core.util.currentBookmarkId.value = sliderList[current]
                    initSlider(prefix, sliderList, pagerState, coroutineScope, lifecycleOwner)
                }
            }
        }

        val isDarkMode = AppState.isDarkTheme.value
        HorizontalPager(
          state = pagerState,
            modifier = Modifier.fillMaxSize().background(defaultColor, RectangleShape),
            beyondViewportPageCount = page,
            flingBehavior = PagerDefaults.flingBehavior(
                state = pagerState,
                pagerSnapDistance = PagerSnapDistance.atMost(0),
                snapAnimationSpec = tween(80, 0, LinearEasing)
            ),
            userScrollEnabled = isDarkMode,
        ) { pageno ->
            val key = external + list.toString()
            PagerPage(pageno, pagerState, page, key) {
                SliderPage(sliderList[pageno], pagerState, pageno, g!!, key)
            }


        }
        ScreenContainer { }
    }
}


fun initSlider(prefix: String, sliderList: ArrayList<String>?, pagerState: PagerState, coroutineScope: CoroutineScope, lifecycleOwner: LifecycleOwner) {
    // Maps the item's prefix to a detail link. Any prefix that is not listed falls back to
    // detailNews.
    val url = when (prefix) {
        BookmarkKey.ARTICLE_SOURCE.value -> getApiLinks().detailColumnist
        BookmarkKey.ALBUM.value -> getApiLinks().detailGallery
        BookmarkKey.FOTO_HABER.value -> getApiLinks().detailFotohaber
        BookmarkKey.VIDEO.value -> getApiLinks().detailVideo
        else -> getApiLinks().detailNews
    }


    // If there are no config items, all three configs stay null, lastVersion is cleared and
    // defaultColor is left unchanged.
    val allConfigItems = getAllConfigItems()
    val navBarConfig = allConfigItems?.let { findNavbarConfig(url, it) }

    val layoutConfig = allConfigItems?.let { findLayoutConfig(url, it) }
    val requestConfig = allConfigItems?.let { findRequestConfig(url, it) }

    // lastVersion holds the request time only while the request config is active. Otherwise it is
    // reset to null, so the previous page's value does not carry over.
    if (requestConfig != null && requestConfig.isActive) AppState.lastVersion = requestConfig.time
    else AppState.lastVersion = null

    if (layoutConfig != null) {
        defaultColor = getThemeColor(layoutConfig.bgColorDark, layoutConfig.bgColorLight)
    }


    // The previous observer is removed before the new one is added, so only one ConfigObserver
    // from this file is attached at a time.
    sliderObserver?.let { lifecycleOwner.lifecycle.removeObserver(it) }
    sliderObserver = ConfigObserver(navBarConfig, sliderList, pagerState).also { lifecycleOwner.lifecycle.addObserver(it) }

    coroutineScope.launch {
        // The navbar content is swapped in 150 ms after the config update.
        delay(150)
        AppState.appColors = { NavBarContent(navBarConfig) }
    }
}

var sliderConfig: ConfigState? = null

/**
 * Holds the observer last registered by initSlider, so the next call can remove it.
 */
private var sliderObserver: ConfigObserver? = null

@Composable
fun SliderPage(url: String, pagerState: PagerState, pageIndex: Int, isSelected: Boolean, key: String) {

    // The callback is remembered per key, so the same lambda is passed to BackHandler until the
    // key changes.
    val onBack = remember(key) {
        {
        }
    }

    BackHandler(onBack = onBack)

    Surface {
        ContentTypeRouter(url, pagerState, pageIndex, isSelected, key)
    }
}

/**
 * A detail page of the slider: the item with this id from the given detail link, loaded in the page's own view
 * model (keyed by the slider's key and the page) and drawn by the page renderer, as Menu draws a list page.
 */
@Composable
fun DetailPage(link: String, id: String, pageIndex: Int, key: String) {
    // Keying by slider key and page gives each page its own MenuViewModel, for example key "k" and
    // page 2 give "k/2".
    val viewModel = hiltViewModel<MenuViewModel>(key = "$key/$pageIndex")
    viewModel.lastRequestDate = link
    viewModel.queryParams = mapOf("id" to id)
    val lazyListState = rememberLazyListState()
    // The unchecked cast lets ScreenHelper accept the MenuViewModel as a BaseViewModel<Any>.
    @Suppress("UNCHECKED_CAST")
    ScreenHelper(viewModel as BaseViewModel<Any>, ActionCallback.GENERAL, false, lazyListState) {
        StickyHeaderWidgets(viewModel, lazyListState, ActionCallback.GENERAL)
    }
}
