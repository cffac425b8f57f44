/*
 * Builds a tab strip for menu pages from Data and draws it. renderTabMenu is the entry point: it
 * stores the pager state, copies the parsed tabs into the shared tabs field, and draws
 * renderTabPager only for the "menuTabs" template, which lays out one renderTabCell per tab in a
 * horizontal list. The object's fields are one shared copy for every caller, so each render
 * overwrites them. The second renderTabPager overload is separate and draws a single page's widget
 * while reporting its height.
 */
package app.ui.templates

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import com.brivotor.core.domain.cellmodel.TabData
import com.brivotor.core.domain.cellmodel.getTabsData
import com.brivotor.core.domain.model.Data
import com.brivotor.core.util.getThemeColor as themeColor
import app.menu2.padding
import app.menu2.scaledDp
import app.menu2.themeAwareBackground
import app.menu2.toDp
import androidx.compose.foundation.layout.Box as WidgetBox

object TabMenuScreen {
    /**
     * Holds the last non-null pager state given to renderTabMenu; a later call with null leaves it
     * unchanged.
     */
    @JvmField
    var pagerState: PagerState? = null
    /**
     * Cleared and refilled in place only when the data yields a tab list, so a null list keeps the
     * previous tabs here.
     */
    @JvmField
    val tabs: ArrayList<TabData> = ArrayList()
    @JvmField
    var selectedTitle: String? = null

    @Composable
    fun renderTabPager(tabs: ArrayList<TabData>, pagerState: PagerState) {
        // The first tab's config styles the whole strip, so tabs must not be empty; renderTabMenu
        // calls this only after checking that.
        val config = tabs[0].config

        // The row's scroll state is handed to every cell and to the effect below, which restarts
        // whenever currentPage changes while its remembered flag survives those restarts.
        val listState = rememberLazyListState()
        val focusManager = LocalFocusManager.current

        // Seçili sayfa değiştikçe tetiklenir
        LaunchedEffect(
            pagerState.currentPage,
            block = CategoryMenuTabsEffect(remember { mutableStateOf(false) }, pagerState, listState, tabs)
        )

        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .themeAwareBackground(
                    config.widget.bgColorDark,
                    config.widget.bgColorLight
                )
        ) {
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .align(Alignment.Center)
                    .themeAwareBackground(
                        config.widget.bgColorDark,
                        config.widget.bgColorLight
                    ),
                state = listState,
                contentPadding = PaddingValues(
                    start = toDp(config.cell.itemPadding.left),
                    top = toDp(config.cell.itemPadding.top),
                    end = toDp(config.cell.itemPadding.right),
                    bottom = toDp(config.cell.itemPadding.bottom)
                ),
                horizontalArrangement = Arrangement.spacedBy(
                    toDp(config.cell.spacer),
                    Alignment.CenterHorizontally
                )
            ) {
                items(tabs.size) { index ->
                    renderTabCell(
                        tabData = tabs[index],
                        pagerState = pagerState,
                        index = index,
                        listState = listState
                    )
                }
            }
        }
    }

    @Composable
    fun renderTabCell(
        tabData: TabData,
        pagerState: PagerState?,
        index: Int,
        listState: LazyListState
    ) {
        val coroutineScope = rememberCoroutineScope()
        val config = tabData.config
        val cell = config.cell
        val selected = pagerState != null && pagerState.currentPage == index

        val borderIsActive = cell.borderIsActive
        val borderColor = themeColor(config.cell.borderColorDark, config.cell.borderColor)
        val borderColorDeselect =
            themeColor(config.cell.borderColorDarkDeselect, config.cell.borderColorDeselect)
        val borderColorOn = if (selected) borderColor else borderColorDeselect
        // With borderIsActive true, the current page's tab gets borderColor and every other tab
        // gets borderColorDeselect. With it false, every border is transparent, although the 0.25
        // scaled-dp stroke is still applied.
        val borderColorOff = if (borderIsActive) borderColorOn else Color.Transparent

        // Ortak kart yapısı
        Card(
            shape = RoundedCornerShape(toDp(cell.radius)),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
            border = BorderStroke(scaledDp(0.25f), borderColorOff)
        ) {
            TabCardContent(
                selected,
                cell,
                coroutineScope,
                listState,
                index,
                pagerState,
                config,
                tabData
            ).Content()
        }
    }

    @Composable
    fun renderTabMenu(data: Data?, pagerState: PagerState?) {
        if (pagerState == null) return
        this.pagerState = pagerState
        val menuTabs = ArrayList<TabData>()

        if (data != null) {
            // İlgili menü verileri alınıyor
            val tabsData: List<TabData>? = getTabsData(data)
            val configData = data.config
            // When the data carries a config, it replaces each parsed tab's own config so all tabs
            // share one style; without one, the tabs keep what getTabsData gave them.
            configData?.run {
                tabsData?.forEach {
                    it.config = this
                }
            }

            tabsData?.let {
                menuTabs.clear()
                tabs.clear()
                menuTabs.addAll(it)
                tabs.addAll(it)
                menuTabs.map { tab -> tab.config }
            }
        }

        // Nothing is drawn when data is null or getTabsData gives null or an empty list; otherwise
        // the padded box is drawn even when the template is not "menuTabs", and it is then left
        // empty.
        if (menuTabs.isNotEmpty()) {
            val config = menuTabs[0].config
            WidgetBox(Modifier.padding(config.widget.padding)) {
                if (menuTabs[0].config.widget.template == "menuTabs") {
                    renderTabPager(tabs = menuTabs, pagerState = pagerState)
                }
            }
        }
    }

    /** One page of a menu template: the page's widget in a list, its measured height written to pagerHeight. */
    @Composable
    fun renderTabPager(
        page: Int,
        dataList: ArrayList<Data>,
        pagerState: PagerState,
        lazyListState: LazyListState,
        coroutineScope: kotlinx.coroutines.CoroutineScope,
        pagerHeight: androidx.compose.runtime.MutableIntState
    ) {
        // Unbounded wrapContentHeight lets the list measure at its content height even past the
        // incoming bound, heightIn then caps it at maxScreenDimension, and onSizeChanged writes
        // the resulting pixel height into pagerHeight on each change.
        androidx.compose.foundation.lazy.LazyColumn(
            state = lazyListState,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.Top, unbounded = true)
                .heightIn(max = app.menu2.maxScreenDimension())
                .onSizeChanged { pagerHeight.intValue = it.height }
        ) {
            // page both picks the entry in dataList and is passed to the renderer as its index, so
            // it must be a valid index of dataList.
            ui.screen.builder.WidgetRenderer.renderWidget(this, dataList[page], coroutineScope, pagerState, pagerState, null, page)
        }
    }
}
