/*
 * Turns one Data widget description into lazy list content by choosing a renderer from the
 * template string in its config. renderWidget handles list-style templates itself: it emits
 * several lazy items directly, such as cards, spacers, description paragraphs, album media and
 * stream cards. Every other template goes to renderTemplate as one lazy item, and renderTemplate
 * picks a single composable for it. Both functions render nothing when data.config is null. Each
 * direct item() call is preceded by incrementing the shared selectedIndex counter, so that counter
 * advances with every item this builder adds itself. Some branches change shared objects before
 * drawing: agenda rewrites the config's layout values, and advertorial and ads attach the widget
 * config to their ad object.
 */
package ui.screen.builder

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ads2.StickyAd
import ads2.showAd
import app.cell.bookmarkCell as CardLeftImage1Cell
import app.cell.playableCell as CardLeftImageWithIcon2Cell
import app.cell.NewsSection as PodcastCell
import app.menu2.MenuUtils
import app.model.ScrollBehaviour
import app.screen.BaseViewModel
import app.screen.selectedIndex
import app.cards.CardGroup as DataBannerContent
import app.ui.palette.DefaultColor
import app.cards.CardPanel as HeadlinesView
import app.cards.LastMinuteSlider as LastNewsSlider
import app.ui.search.SearchBar
import app.ui.search.SearchBarForSearchScreen
import app.ui.templates.AlbumMediaItemContent
import app.ui.templates.AstrologyContent
import app.ui.templates.BottomPaddingSpacer
import app.ui.templates.DetailContent as CellContent
import app.ui.templates.DataCard
import app.ui.templates.DataWidget
import app.ui.templates.DescriptionContent
import app.ui.templates.DetailImage
import app.ui.templates.ExchangeWidget.drawWidget as ExchangeWidget
import app.ui.templates.InfoBarsPanel
import app.ui.templates.LiveScoreContent
import app.ui.templates.MenuTemplateContent
import app.ui.templates.NewsItemContent
import app.ui.templates.PaddedBackgroundContent
import app.ui.templates.PaddingSpacer
import app.ui.templates.RamadanTimerWidget
import app.ui.templates.RamadanTimerComposable.RamadanTimer as RenderTimer
import app.ui.templates.renderSearchOptions as SearchScreenChip
import app.ui.templates.SpacerRenderer
import app.ui.templates.StaticDetailContent as StaticDescription
import app.ui.templates.HeaderRow as StaticTitle
import app.ui.templates.StreamCardContent
import app.ui.templates.StreamIndexHelper
import app.ui.templates.StreamListContent
import app.ui.templates.TeamPlayersTemplate.RenderTemplate as TeamPlayersTemplate
import app.ui.templates.TemplateFullFixture
import app.ui.templates.TemplateFullStandings
import app.ui.templates.TemplateStreamScroller
import app.ui.templates.TitleRowContent
import app.ui.templates.WidgetBackgroundContent
import app.ui.templates.WidgetBackgroundContent2
import app.ui.templates.WidgetContent
import app.ui.templates.CardGridBuilder.buildCardGrid
import app.ui.templates.RamadanTimerComposable.dateRange
import app.ui.templates.ExchangeWidget.drawPeriodChart
import app.ui.templates.WidgetViews.drawWidget
import app.ui.templates.ArticleSoundContent as renderArticleSounds
import app.ui.templates.DetailDateStacked as renderDetailDateImg
import app.ui.templates.DetailDateInline as renderDetailDateText
import app.ui.templates.showSingleImage as renderDetailPage
import app.ui.templates.renderDetailSources
import app.ui.templates.showDetailTitle as renderDetailTitle
import app.ui.templates.TemplateNextMatch as renderMatchPanel
import app.ui.templates.renderPlayer
import app.ui.templates.renderStories
import app.ui.templates.TabMenuScreen.renderTabMenu
import app.ui.templates.Widget as renderTodayOnTvPage
import app.ui.templates.TemplateSearchMenu as searchMenuList
import app.ui.templates.showDetailSpot
import app.ui.templates.showExchange
import app.ui.templates.templateNewsSimple
import app.ui.templates.templateNews as templateNewsWithReminder
import app.ui.templates.TemplateSuggestedSearchList as templateSuggestedSearchList
import app.ui.templates.TemplateWebView as templateWebView
import ui.titleColor as resolveTitleColor
import app.ui.typography.FontUtils
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Data
import com.brivotor.core.domain.model.Stats
import com.brivotor.core.util.getThemeColor
import com.brivotor.core.util.trackStatsEvent
import ui.screen.builder.CellRenderers.cellRenderer01
import ui.screen.builder.CellRenderers.cellRenderer02
import ui.screen.builder.CellRenderers.cellRenderer03
import ui.screen.builder.CellRenderers.cellRenderer04
import ui.screen.builder.CellRenderers.cellRenderer05
import ui.screen.builder.CellRenderers.cellRenderer06
import ui.screen.builder.CellRenderers.cellRenderer07
import ui.screen.builder.CellRenderers.cellRenderer08
import ui.screen.builder.CellRenderers.cellRenderer09
import ui.screen.builder.CellRenderers.cellRenderer10
import ui.screen.builder.CellRenderers.cellRenderer11
import ui.screen.builder.CellRenderers.cellRenderer12
import ui.screen.builder.CellRenderers.cellRenderer13
import ui.screen.builder.CellRenderers.cellRenderer14
import ui.screen.builder.CellRenderers.cellRenderer15
import ui.screen.builder.CellRenderers.cellRenderer16
import ui.screen.builder.CellRenderers.cellRenderer17
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Mutable top-level holder that starts as null; inside renderWidget this name is shadowed by the
 * lazyListState parameter, so that function reads its own argument instead of this variable.
 */
var lazyListState: LazyListState? = null

// Default color taken from the app's color set.
var defaultColor: Color = DefaultColor

/**
 * Renders a single widget into a `LazyListScope` (for use inside a LazyColumn/LazyRow).
 */
fun LazyListScope.renderWidget(
    data: Data,
    coroutineScope: CoroutineScope,
    detailPagerState: PagerState,
    ref: PagerState?,
    stats: Stats?,
    index: Int,
    count: Int = 0,
    viewModel: BaseViewModel<Any>? = null,
    searchTextState: MutableState<String> = mutableStateOf(""),
    lazyListState: LazyListState = LazyListState()
) {
    // The plain Modifier is passed unchanged to the templateNewsSimple branches and to
    // WidgetContent.
    val modifier = Modifier

    // Without a config block the whole function emits no items, so the widget takes no space in
    // the list.
    if (data.config != null) {
        // Any template string not matched here falls to the else branch, which wraps
        // renderTemplate in a single lazy item.
        when (data.config?.widget?.template) {
            "cardNoImage1" -> templateNewsSimple(data, searchTextState, 0, modifier, cellRenderer10)
            "cardLeftImage1" -> templateNewsSimple(data, searchTextState, 0, modifier) { card ->
                CardLeftImage1Cell(card, viewModel!!)
            }
            "cardLeftImage2" -> templateNewsSimple(data, searchTextState, 0, modifier, cellRenderer08)
            "cardLeftImageWithIcon" -> templateNewsSimple(data, searchTextState, 0, modifier, cellRenderer09)
            "cardLeftImageWithIcon2" -> templateNewsSimple(data, searchTextState, 0, modifier) { card ->
                CardLeftImageWithIcon2Cell(card, data)
            }
            "cardTopImage1" -> templateNewsSimple(data, searchTextState, 0, modifier, cellRenderer11)
            "cardTopImage2" -> templateNewsSimple(data, searchTextState, 0, modifier, cellRenderer12)
            "cardFullImage1" -> templateNewsSimple(data, searchTextState, 0, modifier, cellRenderer05)
            "cardFullImage2" -> templateNewsSimple(data, searchTextState, 0, modifier, cellRenderer06)
            "cardFullImage3" -> templateNewsSimple(data, searchTextState, 0, modifier, cellRenderer07)
            "columnistLeftImage1" -> templateNewsSimple(data, searchTextState, 0, modifier, cellRenderer15)
            "columnistLeftImage2" -> templateNewsSimple(data, searchTextState, 0, modifier, cellRenderer16)
            "columnistLeftImage3" -> templateNewsSimple(data, searchTextState, 0, modifier, cellRenderer17)
            "columnistFullImage1" -> templateNewsSimple(data, searchTextState, 0, modifier, cellRenderer14)
            "columnistTopImage1" -> templateNewsSimple(data, searchTextState, 0, modifier, cellRenderer13)
            "podcast" -> templateNewsSimple(data, searchTextState, 0, modifier) { card ->
                PodcastCell(card, data)
            }

            "detailDescription" -> {
                // All paragraph items share the font size, font type and color read from the
                // config's description block.
                data.config?.let { config ->
                    // 1. GENERIC STYLING
                    // extract global styling values for detail rendering.
                    val fontSize = config.description.fontSize
                    val fontType = config.description.fontType

                    // getThemeColor chooses between the dark and light description colors; the
                    // items below receive the Color's raw value converted to a Long.
                    val fontColor = getThemeColor(
                        dark = config.description.fontColorDark,
                        light = config.description.fontColorLight
                    )

                    val detailDesc = data.detailDescription

                    // When detailDescription is null this branch adds no items at all.
                    if (detailDesc != null) {
                        val descriptionList = detailDesc.descriptionList
                        if (!descriptionList.isNullOrEmpty()) {
                            // One lazy item per paragraph; idx is the paragraph's position, while
                            // index (the widget's position) and count are passed unchanged to
                            // every paragraph.
                            descriptionList.forEachIndexed { idx, it ->
                                selectedIndex++
                                item {
                                    NewsItemContent(
                                        it, idx, count, viewModel!!, config, fontColor.value.toLong(), fontSize.toInt(), fontType,
                                        stats, index, detailPagerState
                                    )
                                }
                            }
                            // This return leaves renderWidget entirely, so the single-item
                            // fallback below is skipped; for example, three paragraphs give three
                            // items and raise selectedIndex by three.
                            return
                        }

                        // Without a description list the whole description is one item.
                        selectedIndex++
                        item {
                            // This fallback runs when descriptionList is null or empty, and the
                            // whole description object becomes one item.
                            DescriptionContent(
                                detailDesc,
                                index, count, viewModel!!, config, fontSize.toInt(), fontType, detailPagerState
                            )
                        }
                    }
                }
            }

            "detailAlbum" -> {
                data.config?.let { config ->
                    // 1. GENERIC STYLING
                    // extract global styling values for detail rendering.
                    val fontSize = config.description.fontSize
                    val fontType = config.description.fontType

                    val fontColor = getThemeColor(
                        dark = config.description.fontColorDark,
                        light = config.description.fontColorLight
                    )

                    val detailAlbum = data.detailAlbum

                    if (detailAlbum != null) {
                        // A null albumMedias list adds nothing; otherwise each media gets its own
                        // item, with idx as its position inside the album.
                        detailAlbum.albumMedias?.forEachIndexed { idx, it ->
                            selectedIndex++
                            item {
                                // AlbumMediaItemContent returns a composable function value, and
                                // the trailing () invokes it inside the lazy item.
                                AlbumMediaItemContent(
                                    it,
                                    idx,
                                    viewModel,
                                    config,
                                    detailAlbum,
                                    fontColor.value.toLong(),
                                    fontSize.toInt(),
                                    fontType,
                                    stats,
                                    index,
                                    detailPagerState
                                )()
                            }
                        }
                    }
                }
            }

            // The live stream's position is the start index; 0 when there are no streams.
            "broadcast" -> templateNewsSimple(data, searchTextState, data.streams?.indexOfFirst { it?.isLive == true } ?: 0, modifier, cellRenderer02)
            "broadcastWithReminder" -> templateNewsWithReminder(data, searchTextState, data.streams?.indexOfFirst { it?.isLive == true } ?: 0, ref, index, modifier, cellRenderer04)
            "broadcastNoImage" -> templateNewsSimple(data, searchTextState, data.streams?.indexOfFirst { it?.isLive == true } ?: 0, modifier, cellRenderer03)

            "static" -> {
                // Both privacy and config must be present; if either is missing this template adds
                // nothing.
                val privacy = data.privacy
                val config = data.config
                if (privacy != null && config != null) {
                    // The stats event fires while the list is being built, so it fires again each
                    // time this builder runs for the widget.
                    trackStatsEvent(stats, 0)
                    // The title color comes from resolveTitleColor with the dark title color,
                    // while the description color is a dark/light pair resolved by getThemeColor.
                    val titleColor = resolveTitleColor(config, config.title.fontColorDark)
                    val titleSize = config.title.fontSize
                    val titleType = config.title.fontType
                    val descriptionColor = getThemeColor(
                        dark = config.description.fontColorDark,
                        light = config.description.fontColorLight
                    )
                    val descriptionSize = config.description.fontSize
                    val descriptionType = config.description.fontType

                    // The title item is added before the description item, so the title always
                    // sits above the static text.
                    MenuUtils.lazyItem(this, true) {
                        StaticTitle(privacy, titleType, titleSize.toInt(), titleColor, config)
                    }
                    MenuUtils.lazyItem(this, false) {
                        StaticDescription(config, privacy, descriptionColor.value.toLong(), descriptionSize.toInt(), descriptionType)
                    }
                }
            }

            "stream" -> {
                // 1. PREPARE DATA
                val config = data.config ?: Config()
                // A missing streams list returns from renderWidget, so neither layout emits
                // anything.
                val streams = data.streams ?: return

                // 2. CALCULATE LAYOUT PROPS
                val padding = config.widget.padding
                // The value derived from cell.ratio is passed as the card width in the vertical
                // layout and as the height argument in the list layout.
                val height = MenuUtils.minScreenFractionToDp(config.cell.ratio)

                val borderColor = MenuUtils.parseHexColor(config.cell.borderColor)
                val fontWeight = FontUtils.toFontWeight(config.title.fontType)
                // The title font size first goes through quarterStepToDp and then through
                // spToTextUnit; fontSize.value is what the card renderers receive.
                val fontSize = MenuUtils.spToTextUnit(MenuUtils.quarterStepToDp(config.title.fontSize))
                // hasHeader is only consulted by the non-vertical layout, where it adds a separate
                // header item.
                val hasHeader = (config.widgetTitle.text.isNotEmpty() || config.widgetTitle.icon.isActive)

                when (config.widget.type) {
                    // --------------------------------------------------------
                    // VERTICAL LAYOUT
                    // --------------------------------------------------------
                    "vertical" -> {
                        // Builds today's date as year-month-day text in the Europe/Istanbul time
                        // zone. Calendar.MONTH is zero-based, hence the +1, and padStart makes
                        // month 2 become "03" and day 7 become "07". The result is compared with
                        // publishDate as plain text, so both must use this exact format.
                        val today = Calendar.getInstance(TimeZone.getTimeZone("Europe/Istanbul")).run {
                            "${get(Calendar.YEAR)}-${(get(Calendar.MONTH) + 1).toString().padStart(2, '0')}-${get(Calendar.DAY_OF_MONTH).toString().padStart(2, '0')}"
                        }
                        // Current stream index logic
                        val currentStreamIndex = when {
                            // Check if first stream matches today's date
                            today == streams.firstOrNull()?.publishDate ->
                                StreamIndexHelper.findCurrentStreamIndex(streams)

                            // Date after the first stream's start time: show all as passed
                            dateRange.first > "${streams.firstOrNull()?.startTime}" -> -1

                            // Otherwise show all upcoming
                            else -> -2
                        }

                        // Left Spacer (Separate Lazy Item)
                        MenuUtils.lazyItem(this, false) { PaddingSpacer(padding) }

                        // Inside this loop, index is the stream's position and shadows the
                        // widget's index parameter; after the loop, index again means the widget's
                        // position.
                        streams.forEachIndexed { index, stream ->
                            val isCurrent = index == currentStreamIndex
                            // Example with currentStreamIndex 2 and four streams: streams 0 and 1
                            // are passed, 2 is current, 3 is upcoming. With -1 every stream is
                            // passed. With -2 none is current or passed, since no position is
                            // below -2.
                            val isPassed = index < currentStreamIndex || currentStreamIndex == -1
                            // Spacers go only between cards, so n streams produce n cards and n−1
                            // spacer items.
                            if (index != 0) {
                                selectedIndex++
                                item { SpacerRenderer(config) }
                            }
                            // Cards and spacers are counted one by one, so this loop raises
                            // selectedIndex by 2n−1 for n streams.
                            selectedIndex++
                            item {
                                // StreamCardContent returns a composable function that is invoked
                                // here with currentComposer and 0 passed explicitly.
                                StreamCardContent(
                                    padding = padding,
                                    width = height.value,
                                    selected = isCurrent,
                                    highlighted = isPassed,
                                    config = config,
                                    borderColor = borderColor.value.toLong(),
                                    stream = stream,
                                    textFont = fontWeight,
                                    textColor = a1.e1_2.x(fontSize.value, 0x100000000L)
                                )(currentComposer, 0)
                            }
                        }

                        // The bottom padding item closes the row after the last card; the left
                        // spacer above is added through MenuUtils.lazyItem, not through this
                        // counter.
                        selectedIndex++
                        item { BottomPaddingSpacer(padding) }

                        // Side effect logic for scrolling
                        if (currentStreamIndex >= 0 && ref != null && index == ref.currentPage) {
                            // The scroll runs only when a current stream exists for today and this
                            // widget's page is the pager's visible page. It is launched in the
                            // coroutineScope parameter, so its lifetime follows that scope. It is
                            // launched again on every pass through this builder that meets the
                            // condition.
                            coroutineScope.launch {
                                // The scroller receives the current stream's position together
                                // with the widget's count argument.
                                TemplateStreamScroller(currentStreamIndex, count)
                            }
                        }
                    }
                    else -> {

                        // Find current stream index
                        val currentStreamIndex = StreamIndexHelper.findCurrentStreamIndex(streams)

                        // The header item is added only when the widget title has text or an
                        // active icon.
                        if (hasHeader) {
                            MenuUtils.lazyItem(this, false) { WidgetBackgroundContent2(config) }
                        }
                        MenuUtils.lazyItem(this, false) {
                            // In the non-vertical layout all streams go into one item, and the
                            // list composable receives the current stream index directly.
                            StreamListContent(config, padding, streams, currentStreamIndex, height.value, borderColor.value.toLong(), a1.e1_2.x(fontSize.value, 0x100000000L), fontWeight)
                        }
                    }
                }
            }
            "agenda" -> {
                // Agenda Graphics
                // Safely extract required data—bail early if anything is missing.
                val cardData = data.cardData ?: return
                // A missing cardData or config ends renderWidget without adding any items.
                val config = data.config ?: return

                // If there is nothing to show, we just skip rendering.
                if (cardData.isEmpty()) return

                /*
                 * SCROLL BEHAVIOR
                 * With "paging" scroll behaviour the data is shown as a single banner item.
                 */
                if (config.widget.scrollBehaviour == ScrollBehaviour.PAGING.toValue()) {
                    // With paging scroll behaviour the whole widget becomes one banner item, and
                    // the background, title, grid and padding items below are skipped.
                    selectedIndex++
                    item { DataBannerContent(data, cellRenderer01) }
                    return
                }

                /*
                 * If only a single card exists:
                 * Force layout to vertical
                 * Force column count => 1
                 */
                if (cardData.size <= 1) {
                    // These assignments change the shared Config object itself, so they persist
                    // after this call. Empty card lists have already returned above, so this only
                    // runs for exactly one card. That card gets ratio 1, vertical type and one
                    // column, which sends it into the vertical branch below.
                    config.cell.apply {
                        ratio = 1f
                        config.widget.type = "vertical"
                        config.widget.columnCount = 1
                    }
                }

                // Links (for click action handling)
                val links = cardData.map { it.external.orEmpty() }

                // Layout Padding
                val padding = config.widget.padding

                // Title & Spacer Details (for conditional top layout)
                val spacer = config.widgetTitle.spacer
                // The title area is shown when the title text is non-empty or its icon is active;
                // the same test is used for the header in the stream layout.
                val showTitle = config.widgetTitle.text.isNotEmpty() ||
                        config.widgetTitle.icon.isActive

                // ---------------------------------------------------------
                // VERTICAL LAYOUT

                if (config.widget.type == "vertical") {

                    // Background
                    MenuUtils.lazyItem(this, false) {
                        // The vertical layout adds items in a fixed order: background, optional
                        // title, card grid, bottom padding.
                        WidgetBackgroundContent(padding, config)
                    }

                    // Title & Icon (only if title is present)
                    if (showTitle) {
                        // The title row is a separate item placed between the background and the
                        // grid.
                        MenuUtils.lazyItem(this, false) { WidgetBackgroundContent2(config) }
                    }

                    // Vertical Grid Rendering
                    buildCardGrid(this, data, cardData, cellRenderer01)

                    // Bottom padding
                    MenuUtils.lazyItem(this, false) {
                        // Bottom padding is added after the grid so that it follows the last row
                        // of cards.
                        PaddedBackgroundContent(padding, config)
                    }
                } else {
                    // In every non-vertical layout the whole card set is a single lazy item.
                    selectedIndex++
                    item {
                        // links holds one entry per card in the same order as cardData, with an
                        // empty string where a card has no external link; both lists are passed to
                        // WidgetContent, and links is copied into an ArrayList first.
                        WidgetContent(modifier, config, padding, showTitle, spacer, cardData, ArrayList(links))(currentComposer, 0)
                    }
                }
            }

            "expandableText" -> data.config?.let { config ->
                val description: String? = data.detailDescription?.description

                // maxLines is read from the description config and passed through unchanged with
                // the text.
                val maxLines = config.description.maxLines

                // Get styling information (size, font type, color) for the text.
                val shortSize = config.description.fontSize
                val shortToggle = config.description.fontType
                val shortColor = getThemeColor(
                    dark = config.description.fontColorDark,
                    light = config.description.fontColorLight
                )

                // When detailDescription or its description text is null, nothing is added.
                if (description != null) {
                    selectedIndex++
                    item { TitleRowContent(description, maxLines, config, shortSize.toInt(), shortToggle, shortColor.value.toLong()) }
                }
            }

            "genericMenu" -> {
                // The config read here gates the whole menu; without it no item is emitted.
                val config = data.config
                // The first entry carrying a menu supplies the tabs, the others are the content.
                val menuData = data.genericMenu?.firstOrNull { it.menu != null }
                // Only the first entry that has a menu supplies the tabs. Example: with entries
                // [A(menu), B, C], A gives the tabs and B and C are the content.
                val menu = menuData?.menu
                // The content list keeps only entries without a menu, so a second entry that also
                // carries a menu is neither the tab source nor content.
                val contentItems = data.genericMenu?.filter { it.menu == null }
                // All three must be present and non-empty; otherwise the template adds nothing.
                if (config != null && !menu.isNullOrEmpty() && !contentItems.isNullOrEmpty()) {
                    val padding = config.widget.padding
                    val spacer = config.widgetTitle.spacer
                    val showTitle = config.widgetTitle.text.isNotEmpty() ||
                            config.widgetTitle.icon.isActive
                    selectedIndex++
                    item {
                        // The whole tabbed menu is one item, and the content entries are copied
                        // into an ArrayList before being passed on.
                        MenuTemplateContent(menu, config, padding, showTitle, ArrayList(contentItems), spacer, menuData)(currentComposer, 0)
                    }
                }
            }

            else -> {
                // This item is always added and counted, even when renderTemplate matches no
                // template and draws nothing.
                selectedIndex++
                item { renderTemplate(data, detailPagerState, ref, index, count, viewModel, searchTextState, stats, lazyListState) }
            }
        }
    }
}

/**
 * Renders a single widget into a Jetpack **Compose** UI context (not LazyListScope).
 *
 * Templates that `renderWidget` does not handle itself (such as Astrology or Ramadan Timer)
 * are rendered here, inside a single lazy item.
 */
@Composable
fun renderTemplate(
    data: Data,
    detailPagerState: PagerState,
    ref: PagerState?,
    index: Int,
    count: Int,
    viewModel: BaseViewModel<Any>?,
    searchTextState: MutableState<String>,
    stats: Stats?,
    lazyState: LazyListState
) {
    // Nothing is rendered without a config block.
    if (data.config != null) {

        /*
         * DISPATCH TABLE
         * We match against the template string to determine which specific UI Composable
         * or Module Wrapper to render.
         */

        when (data.config!!.widget.template) {
            "detailTitle" -> renderDetailTitle(data)
            "detailImage" -> DetailImage(data)
            "detailSpot" -> showDetailSpot(data)
            "singleImage" -> renderDetailPage(data)
            "searchScreenSearchBar" -> SearchBarForSearchScreen(data)
            "searchBar" -> SearchBar(data, searchTextState)
            "listenArticle" -> renderArticleSounds(data, index, detailPagerState)
            "advertorial" -> {
                // The advertorial object receives the widget's config before StickyAd reads it;
                // when advertorial is null the assignment is skipped and null is passed on.
                val advertorial = data.advertorial
                advertorial?.config = data.config
                StickyAd(
                    advertorial, count, lazyState
                )
            }
            "ads" -> {
                // As with advertorial, the ad unit receives the widget config before rendering,
                // and a null ad unit is passed on as null.
                val adUnit = data.adUnit
                adUnit?.config = data.config
                // The outer pager ref is used when it exists and has pages; otherwise
                // detailPagerState is used. Without a view model, the data-loaded flag defaults to
                // true.
                showAd(
                    adUnit,
                    if (ref != null && ref.pageCount != 0) ref else detailPagerState,
                    viewModel?.isDataLoaded ?: true,
                    index,
                    count,
                    lazyState,
                    viewModel
                )
            }
            "headlines" -> HeadlinesView(data, ref ?: detailPagerState, index)
            "latestNews" -> LastNewsSlider(data)
            "searchOptions" -> SearchScreenChip(data, viewModel!!)
            "detailDate" -> renderDetailDateText(data)
            "detailDate2" -> renderDetailDateImg(data)

            "liveScore2" -> drawWidget(data)
            "liveScore" -> LiveScoreContent(data, count)
            "nextMatch" -> renderMatchPanel(data)
            "infoBarV2" -> InfoBarsPanel(data)
            "teamInfo" -> DataCard(data)
            "fullTeamPlayers" -> TeamPlayersTemplate(data)
            "infoBar" -> DataWidget(data)
            "menuTabsDate" -> RenderTimer(data, ref)
            "menuTabs" -> renderTabMenu(data, ref)
            "todayOnTv" -> renderTodayOnTvPage(data)
            "webView" -> templateWebView(data = data)

            "fullFixture" -> TemplateFullFixture(data)
            "story" -> renderStories(data)
            "exchangeGraphics" -> showExchange(data)
            "exchangePeriod" -> drawPeriodChart(data)
            "suggestedSearchList" -> templateSuggestedSearchList(data)
            "exchange" -> ExchangeWidget(data)
            "fullStandings" -> TemplateFullStandings(data)
            "detailSource" -> renderDetailSources(data)
            "detailSource2" -> CellContent(data)
            "searchMenu" -> searchMenuList(data, viewModel!!, ref)
            "ramadanTimer" -> RamadanTimerWidget(data)
            "daionPlayer", "jwPlayer" -> renderPlayer(data, index, data.config!!.widget.template, stats, detailPagerState)
            "astrology" -> AstrologyContent(data)
            else -> {
            }
        }
    }
}
