/*
 * Adds a news-style card widget to a lazy list. It first filters a Data's cards against the
 * current search text and may report the search result to analytics. It then emits either several
 * full-width items for a vertical layout, or one item that draws a horizontal, snapping or looping
 * scaled row. A config with at most one result is copied into a one-column vertical layout before
 * the branch is chosen. The vertical branch scrolls the outer list to the requested index once per
 * list state, using a weak map, and templateNewsSimple forwards to templateNews with no pager.
 */
package app.ui.templates

import app.motion.cellArrangement
import android.content.res.Resources
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.state.SearchViewModel
import com.brivotor.core.domain.cellmodel.CellData
import com.brivotor.core.domain.model.CardData
import com.brivotor.core.domain.model.Data
import com.brivotor.core.util.showToast
import com.brivotor.core.util.trackAnalyticsEvent
import dev.chrisbanes.snapper.ExperimentalSnapperApi
import dev.chrisbanes.snapper.SnapOffsets
import dev.chrisbanes.snapper.rememberSnapperFlingBehavior
import app.ui.search.searchType
import app.screen.selectedIndex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.templates.WidgetList
import app.di.AppState.currentRoute
import ui.screen.builder.WidgetRenderer as ValidatorHolder
import app.menu2.MenuUtils as UiUtils
import config.Constants
import widget.usesInnerTopPadding as isRtl
import app.widget.WidgetHeader
import java.util.Locale
import java.util.WeakHashMap
import kotlin.math.roundToInt

/**
 * Haber tabanlı template rendering.
 * Horizontal, vertical, snap ve snapscale layout tiplerini destekler.
 *
 * @param data Template config + kart verileri
 * @param searchQuery Arama sorgusu State'i
 * @param index Scroll edilecek indeks
 * @param listState Aktif sayfası okunan pager durumu
 * @param drawerState Scroll için aktif sayfanın eşleşmesi gereken değer
 * @param modifier Yatay/snap layout'ların dış modifier'ı
 * @param content Cell içerik composable slot'u
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalSnapperApi::class)
fun LazyListScope.templateNews(
    data: Data,
    searchQuery: MutableState<String>,
    index: Int = 0,
    listState: PagerState? = null,
    drawerState: Int = 0,
    modifier: Modifier,
    content: @Composable (CellData) -> Unit
) {
    val cardDatas = data.cardData
    val config = data.config
    // The toast depends only on the config flag and on the raw card list being null or empty; a
    // search that filters every card out does not show it.
    if (config != null && config.widget.isShowErrorMessage && cardDatas.isNullOrEmpty()) {
        showToast(Constants.EMPTY_DATA)
    }
    // Nothing is added when the card list is null or empty, so the steps below may read
    // cardDatas[0].
    if (!cardDatas.isNullOrEmpty()) {
        val searchResults = ArrayList<CardData>()
        // Lowercased with the default locale, the same locale used on each card's texts below, so
        // every comparison ignores case under that locale.
        val query = searchQuery.value.lowercase(Locale.getDefault())

        val filteredCardDatas: List<CardData> =
            if (query.isEmpty() && cardDatas[0].searchText == "") {
                for (cardData in cardDatas) {
                    // Clears text an earlier search may have written onto these same card objects.
                    cardData.userSearchText = ""
                }
                // The source list is returned as is, so positions match the original data.
                cardDatas
            } else {
                for (cardData in cardDatas) {
                    val searchText = cardData.searchText
                    // Cards without search text cannot be matched, so they are kept in every
                    // result, even when no searchable card matches.
                    if (searchText.isNullOrEmpty()) {
                        searchResults.add(cardData)
                        continue
                    }

                    // Stores the query as typed, not lowercased, on each searchable card whether
                    // or not it matches.
                    cardData.userSearchText = searchQuery.value

                    // "start" tests whether any entry of searchTexts begins with the query; any
                    // other value tests whether the single searchText contains it. For example,
                    // query "ank" matches an entry "Ankara" in start mode, while "Bankalar"
                    // matches only in contains mode.
                    if (searchType == "start") {
                        cardData.searchTexts?.let { searchTexts ->
                            for (text in searchTexts) {
                                if (text.lowercase(Locale.getDefault()).startsWith(query, false)) {
                                    searchResults.add(cardData)
                                    // Stopping at the first matching entry adds each card at most
                                    // once.
                                    break
                                }
                            }
                        }
                    } else {
                        cardData.searchText?.lowercase(Locale.getDefault())?.let {
                            if (it.contains(query, false))
                                searchResults.add(cardData)
                        }
                    }
                }
                // Results keep the order of the source list.
                searchResults
            }

        // Only on this route is an extra item emitted. It draws nothing and runs the analytics
        // check inside composition, where hiltViewModel can be called.
        if (currentRoute() == "search_detail") {
            item {
                val vm: SearchViewModel = hiltViewModel()
                val searchKey = searchQuery.value
                val resultCount = filteredCardDatas.size
                // The view model's query holds the last reported term, so recomposition or a
                // rebuild with the same text sends no second event. The event carries one of two
                // labels, chosen by whether resultCount is above zero, plus the raw term.
                if (searchKey != vm.query) {
                    vm.query = searchKey
                    trackAnalyticsEvent(
                        "view_search_result",
                        mapOf(
                            "search_result" to if (resultCount > 0) "Sonuç Var" else "Sonuç Yok",
                            "search_term" to searchKey
                        )
                    )
                }
            }
        }

        // With a null config nothing is drawn, even when cards matched.
        data.config?.let { shared ->
            // With zero or one result a copy of the config is laid out as a single vertical
            // column at ratio 1. The shared config keeps its own layout, so a later call with
            // more results takes its own branch again.
            val h = if (filteredCardDatas.size <= 1) shared.copy(
                cell = shared.cell.copy(ratio = 1f),
                widget = shared.widget.copy(type = "vertical", columnCount = 1)
            ) else shared

            // Holds one entry per filtered card in the same order, with an empty string for a
            // missing external value. The whole list is handed to every CellData together with
            // that cell's position.
            val analyticsRequests = filteredCardDatas.map { cardData ->
                cardData.external ?: ""
            }

            val widgetPadding = h.widget.padding
            val headerSpacer = h.widgetTitle.spacer
            // This flag also shifts the scroll target index and chooses the top spacing of the row
            // layouts.
            val isHeaderActive = h.widgetTitle.text.length > 0 || h.widgetTitle.icon.isActive

            // A vertical widget without a background image is emitted as separate outer-list items
            // (top spacer, optional header, cells, bottom spacer), so its cells scroll as part of
            // the outer list. Every other case is wrapped into one item below.
            if (h.widget.type == "vertical" && h.widget.bgImage.isNullOrEmpty()) {
                // The top spacer has zero height when isRtl(h) is true, matching the row layouts,
                // which move the top padding inside their content in that case.
                UiUtils.fullWidthItem(this, false) {
                    Spacer(
                        UiUtils.themeAwareBackground(
                            Modifier
                                .fillMaxWidth()
                                .height(
                                    if (!isRtl(h)) UiUtils.quarterStepToDp(widgetPadding.top) else 0.dp
                                ),
                            h.widget.bgColorDark,
                            h.widget.bgColorLight
                        )
                    )
                }

                if (isHeaderActive) {
                    UiUtils.fullWidthItem(this, false) {
                        Box(
                            modifier = UiUtils.composedThemeBackground(
                                Modifier,
                                h.widget.bgColorDark,
                                h.widget.bgColorLight
                            )
                        ) {
                            WidgetHeader(h)
                        }
                    }
                }

                // Receives a Data copy that carries h, so a collapsed one-result config also
                // reaches the cell items.
                sourceCardPagerContent(data.copy(config = h), filteredCardDatas) { content(it) }

                UiUtils.fullWidthItem(this, false) {
                    Spacer(
                        UiUtils.themeAwareBackground(
                            Modifier
                                .fillMaxWidth()
                                .height(UiUtils.quarterStepToDp(widgetPadding.bottom)),
                            h.widget.bgColorDark,
                            h.widget.bgColorLight
                        )
                    )
                }

                // drawerState must equal the pager's current page, or 0 when no pager is passed.
                // templateNewsSimple passes null and 0, so for it the scroll runs whenever index
                // is above 0.
                if (index > 0 && drawerState == (listState?.currentPage ?: 0)) {
                    // This is launched on a fresh Main scope each time the list builder runs,
                    // outside composition. It does nothing when ValidatorHolder.state is null or
                    // when that state was already scrolled for this index.
                    CoroutineScope(Dispatchers.Main).launch {
                        ValidatorHolder.lazyListState?.let { state ->
                            if (scrolledListStates[state] == index) return@let
                            // Recording the index before scrolling stops later rebuilds from
                            // scrolling this state again, so the user can move away afterwards. A
                            // different index for the same state scrolls again.
                            scrolledListStates[state] = index
                            // The list holds a top spacer and the cells, plus the header when shown
                            val vIndex = index + 2 + (if (isHeaderActive) 1 else 0)
                            val widthPixels = Resources.getSystem().displayMetrics.widthPixels
                            val heightPixels = Resources.getSystem().displayMetrics.heightPixels
                            // step is the longer screen side in pixels. On a 1080 x 2400 screen it
                            // is 2400 and the offset is -720; with index 3 and a shown header the
                            // target item is 6.
                            val step = if (widthPixels < heightPixels) heightPixels else widthPixels
                            state.scrollToItem(
                                vIndex,
                                -(step * .3f).roundToInt()
                            )
                        }
                    }
                }
            } else {
                // Everything below runs inside a single outer-list item. pagerState belongs to
                // that item and is used by the horizontal and snap rows, the indicator and the
                // initial scroll.
                val widgetContent: @Composable () -> Unit = {
                    val pagerState = rememberLazyListState()
                    val selectedIndex = remember { mutableIntStateOf(1) }
                    val paddedModifier = modifier.padding(
                        top = if (!isRtl(h)) UiUtils.quarterStepToDp(widgetPadding.top) else 0.dp,
                        bottom = UiUtils.quarterStepToDp(widgetPadding.bottom)
                    )
                    Box(
                        modifier = if (!h.widget.bgImage.isNullOrEmpty()) {
                            paddedModifier.background(Color.Transparent)
                        } else {
                            UiUtils.themeAwareBackground(
                                paddedModifier,
                                h.widget.bgColorDark,
                                h.widget.bgColorLight
                            )
                        }
                    ) {
                        // The image is drawn before the Column, so it sits behind the header and
                        // cells; that is why the box stays transparent in this case.
                        if (!h.widget.bgImage.isNullOrEmpty()) {
                            UiUtils.BackgroundImage(h.widget.bgImage)
                        }
                        Column {
                            if (isHeaderActive) {
                                WidgetHeader(h)
                            }
                            // An unknown type draws only the header and indicator. A vertical
                            // config with a background image also arrives here and matches no
                            // case, so it gets no cells either.
                            when (h.widget.type) {
                                "horizontal" -> {
                                    // A title spacer of zero or less falls back to a fixed scaled
                                    // 3 dp gap below the header.
                                    val titleSpacing = if (headerSpacer > 0) {
                                        UiUtils.quarterStepToDp(headerSpacer)
                                    } else {
                                        UiUtils.scaledDp(3f)
                                    }
                                    // The widget's top padding is applied once: by the outer box
                                    // when isRtl(h) is false, otherwise here when no header is
                                    // shown. With a header the gap is the title spacing in both
                                    // cases.
                                    val contentTop = if (isRtl(h)) {
                                        if (isHeaderActive) titleSpacing else UiUtils.quarterStepToDp(widgetPadding.top)
                                    } else {
                                        if (isHeaderActive) titleSpacing else 0.dp
                                    }
                                    LazyRow(
                                        state = pagerState,
                                        contentPadding = PaddingValues(
                                            start = UiUtils.quarterStepToDp(widgetPadding.left),
                                            top = contentTop,
                                            end = UiUtils.quarterStepToDp(widgetPadding.right),
                                            bottom = if (isRtl(h)) UiUtils.quarterStepToDp(h.cell.spacer) else 0.dp
                                        ),
                                        horizontalArrangement = Arrangement.spacedBy(
                                            UiUtils.quarterStepToDp(h.cell.spacer)
                                        )
                                    ) {
                                        // position indexes filteredCardDatas, not the original
                                        // card list.
                                        itemsIndexed(filteredCardDatas) { position, cardData ->
                                            content(CellData(h, position, analyticsRequests, cardData))
                                        }
                                    }
                                }

                                "snap" -> {
                                    val titleSpacing = if (headerSpacer > 0) {
                                        UiUtils.quarterStepToDp(headerSpacer)
                                    } else {
                                        UiUtils.scaledDp(3f)
                                    }
                                    val contentTop = if (isRtl(h)) {
                                        if (isHeaderActive) titleSpacing else UiUtils.quarterStepToDp(widgetPadding.top)
                                    } else {
                                        if (isHeaderActive) titleSpacing else 0.dp
                                    }
                                    val contentPadding = PaddingValues(
                                        start = UiUtils.quarterStepToDp(widgetPadding.left),
                                        top = contentTop,
                                        end = UiUtils.quarterStepToDp(widgetPadding.right),
                                        bottom = if (isRtl(h)) UiUtils.quarterStepToDp(h.cell.spacer) else 0.dp
                                    )
                                    // Unlike the horizontal case, the gap between cells comes from
                                    // cellArrangement(h) rather than from the cell spacer.
                                    val arrangement = cellArrangement(h)
                                    // Snaps each card's start edge to the list start. snapIndex
                                    // returns the target index unchanged, so this callback adds no
                                    // limit on how many cards one fling passes.
                                    val flingBehavior = rememberSnapperFlingBehavior(
                                        lazyListState = pagerState,
                                        snapOffsetForItem = SnapOffsets.Start,
                                        snapIndex = { _, _, targetIndex -> targetIndex }
                                    )
                                    LazyRow(
                                        state = pagerState,
                                        contentPadding = contentPadding,
                                        horizontalArrangement = arrangement,
                                        flingBehavior = flingBehavior
                                    ) {
                                        itemsIndexed(filteredCardDatas) { position, cardData ->
                                            content(CellData(h, position, analyticsRequests, cardData))
                                        }
                                    }
                                }

                                "snapscale" -> {
                                    // Many virtual pages so the pager can start in the middle and loop
                                    val virtualPageCount = filteredCardDatas.size * 100
                                    // Starts at the virtual page 50 times the card count. Because
                                    // that is a multiple of the count, the first visible card is
                                    // card 0, with about 50 loops available each way; for 4 cards
                                    // there are 400 pages and the start is page 200. Only lists of
                                    // two or more cards reach here, because smaller ones were made
                                    // vertical, so the size is never zero.
                                    val initialPage =
                                        virtualPageCount / filteredCardDatas.size / 2 * filteredCardDatas.size
                                    val scalePagerState = rememberPagerState(initialPage = initialPage) {
                                        if (filteredCardDatas.isEmpty()) 0 else virtualPageCount
                                    }
                                    val density = LocalDensity.current
                                    val peekPadding = remember { mutableStateOf(0.dp) }
                                    val titleSpacing = if (headerSpacer > 0) {
                                        UiUtils.quarterStepToDp(headerSpacer)
                                    } else {
                                        UiUtils.scaledDp(3f)
                                    }
                                    val contentTop = if (isRtl(h)) {
                                        if (isHeaderActive) titleSpacing else UiUtils.quarterStepToDp(widgetPadding.top)
                                    } else {
                                        if (isHeaderActive) titleSpacing else 0.dp
                                    }
                                    Box(
                                        Modifier
                                            .fillMaxWidth()
                                            .padding(
                                                start = UiUtils.quarterStepToDp(widgetPadding.left),
                                                top = contentTop,
                                                end = UiUtils.quarterStepToDp(widgetPadding.right),
                                                bottom = if (isRtl(h)) UiUtils.quarterStepToDp(h.cell.spacer) else 0.dp
                                            )
                                    ) {
                                        HorizontalPager(
                                            state = scalePagerState,
                                            modifier = Modifier.fillMaxWidth(),
                                            contentPadding = PaddingValues(horizontal = peekPadding.value),
                                            pageSpacing = UiUtils.quarterStepToDp(h.cell.spacer),
                                            flingBehavior = PagerDefaults.flingBehavior(
                                                state = scalePagerState,
                                                pagerSnapDistance = PagerSnapDistance.atMost(0)
                                            )
                                        ) { page ->
                                            val position = page % filteredCardDatas.size
                                            // page % size maps a virtual page back to a card; for
                                            // example, page 203 with 4 cards shows card 3.
                                            content(
                                                CellData(
                                                    h,
                                                    position,
                                                    analyticsRequests,
                                                    filteredCardDatas[position]
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                            // The indicator gets the lazy row state and the filtered count, so it
                            // follows the horizontal and snap rows.
                            if (h.indicator?.isActive == true) {
                                WidgetList(
                                    h,
                                    pagerState,
                                    filteredCardDatas.size
                                )
                            }
                        }
                    }
                    if (index > 0) {
                        // Keyed on Unit, this scroll runs once when the item enters composition; a
                        // later change of index while the item stays composed does not scroll
                        // again.
                        LaunchedEffect(Unit) {
                            pagerState.scrollToItem(index, 0)
                        }
                    }
                }
                // This increments the imported app.screen.selectedIndex each time this branch is
                // built. The mutable int state declared inside widgetContent is a separate value
                // and is not touched here.
                selectedIndex++
                item { widgetContent() }
            }
        }
    }
}

/**
 * Basitleştirilmiş templateNews (pager state olmadan)
 */
fun LazyListScope.templateNewsSimple(
    data: Data,
    searchQuery: MutableState<String>,
    index: Int = 0,
    modifier: Modifier,
    content: @Composable (CellData) -> Unit
) {
    // Passing a null pager and drawerState 0 makes the vertical branch's page check always true.
    templateNews(data, searchQuery, index, null, 0, modifier, content)
}

/**
 * Maps each outer list state to the last index it was scrolled to. Weak keys let an entry go once
 * its list state is no longer referenced elsewhere. It is read and written only from the
 * Main-dispatcher coroutine in templateNews.
 */
private val scrolledListStates = WeakHashMap<Any, Int>()
