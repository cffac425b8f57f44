/*
 * Draws a selectable menu of search entries, either as a horizontally scrolling row or as a grid
 * with a fixed column count, chosen by the config's widget type. One remembered int state holds
 * the selected index and is shared by every item. Tapping an item writes its index there and
 * animates the pager and list to it. In the other direction, a snapshotFlow of the pager's current
 * page writes back through TemplateSearchMenuCollector, so swiping the pager also moves the
 * highlight. Each item picks selected or deselected colors and shows its title in an Android
 * TextView whose color is reapplied on recomposition.
 */
@file:JvmName("TemplateSearchMenuKt")
package app.ui.templates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Data
import com.brivotor.core.domain.model.MenuSearch
import com.brivotor.core.util.getThemeColor
import app.menu2.PaddingModifier
import app.menu2.ThemeAwareModifier
import app.menu2.quarterStepToDp as dimenDp
import app.menu2.scaledDp
import app.menu2.themedBackground
import app.shimmer.Surface
import app.screen.BaseViewModel
import ui.titleColor as selectedTitleColor
import androidx.compose.foundation.clickable as clickableItem
import app.util.spacerArrangement
import kotlinx.coroutines.launch

@Composable
fun SearchMenuItem(
    index: Int,
    state: MutableIntState,
    search: MenuSearch,
    config: Config,
    pagerState: PagerState?,
    listState: LazyListState?,
    viewModel: BaseViewModel<*>,
    modifier: Modifier
) {
    val coroutineScope = rememberCoroutineScope()
    // Reading intValue here subscribes this item to the shared state, so every item recomposes
    // when the selection changes.
    val isSelected = state.intValue == index
    
    val backgroundModifier = if (isSelected) {
        Modifier.ThemeAwareModifier(
            config.cell.bgColorDark,
            config.cell.bgColorLight
        )
    } else {
        Modifier.ThemeAwareModifier(
            config.cell.bgColorDarkDeselect,
            config.cell.bgColorLightDeselect
        )
    }
    
    val textColor = if (isSelected) {
        // The selected color comes from the title color helper, given the dark font color; the
        // deselected color is chosen by getThemeColor from the dark and light deselect pair.
        selectedTitleColor(config, config.title.fontColorDark)
    } else {
        getThemeColor(
            config.title.fontColorDarkDeselect,
            config.title.fontColorLightDeselect
        )
    }
    
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(dimenDp(config.cell.radius)))
            .then(backgroundModifier)
            .clickableItem {
                // The state is written before the scroll starts, so the highlight changes at once
                // rather than after the animation. The scroll runs in a coroutine because the
                // animate calls suspend. The pager and the list both scroll to the same index, and
                // whichever of them is null is skipped.
                state.intValue = index
                coroutineScope.launch {
                    pagerState?.animateScrollToPage(index)
                    listState?.animateScrollToItem(index)
                }
            },
        contentAlignment = Alignment.Center
    ) {
        // The factory runs once per view, so the color passed into it is only the initial one;
        // update sets textColor again on each recomposition so a selection change recolors the
        // text. Horizontal padding is 0 in the grid, where listState is null.
        AndroidView(
            factory = { context ->
                MenuTitleViewFactory(config, search, textColor.value.toLong())(context) as android.widget.TextView
            },
            modifier = Modifier
                .padding(
                    horizontal = if (listState == null) 0.dp else scaledDp(3f),
                    vertical = scaledDp(3f)
                )
                .align(Alignment.Center),
            update = { view ->
                view.setTextColor(textColor.toArgb())
            }
        )
    }
}

@Composable
fun <T> TemplateSearchMenu(
    data: Data,
    viewModel: BaseViewModel<T>,
    pagerState: PagerState?
) {
    // Without a config the composable returns early and draws nothing.
    val config = data.config ?: return
    val listState = rememberLazyListState()
    // Starts at 0, so the first item is selected until the pager or a tap says otherwise.
    val state = remember { mutableIntStateOf(0) }
    
    // Keep the selected index in sync with the pager
    LaunchedEffect(Unit) {
        // snapshotFlow emits the page each time it changes. With no pager it emits a single null,
        // which the collector turns into 0.
        snapshotFlow { pagerState?.currentPage }
            .collect(TemplateSearchMenuCollector<Int>(state))
    }
    
    Surface(
        modifier = Modifier.PaddingModifier(config.widget.padding)
    ) {
        Box(
            modifier = themedBackground(
                Modifier.fillMaxWidth(),
                config.widget.bgColorDark,
                config.widget.bgColorLight
            )
        ) {
            // Any other widget type draws only the empty background box.
            when (config.widget.type) {
                "horizontal" -> {
                    LazyRow(
                        modifier = themedBackground(
                            Modifier.fillMaxWidth().align(Alignment.Center),
                            config.widget.bgColorDark,
                            config.widget.bgColorLight
                        ),
                        state = listState,
                        contentPadding = PaddingValues(
                            start = dimenDp(config.cell.itemPadding.left),
                            top = dimenDp(config.cell.itemPadding.top),
                            end = dimenDp(config.cell.itemPadding.right),
                            bottom = dimenDp(config.cell.itemPadding.bottom)
                        ),
                        horizontalArrangement = Arrangement.spacedBy(
                            dimenDp(config.cell.spacer),
                            Alignment.CenterHorizontally
                        )
                    ) {
                        // A null menuSearch leaves the row with no items.
                        data.menuSearch?.let { menuSearch ->
                            itemsIndexed(menuSearch) { index, search ->
                                SearchMenuItem(
                                    index,
                                    state,
                                    search,
                                    config,
                                    pagerState,
                                    listState,
                                    viewModel,
                                    Modifier
                                )
                            }
                        }
                    }
                }
                
                "vertical" -> {
                    // chunked splits the entries into rows of columnCount; for example, 7 entries
                    // with columnCount 3 give rows of 3, 3 and 1. A columnCount of 0 or less makes
                    // chunked throw.
                    val rows = data.menuSearch?.chunked(config.widget.columnCount)
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = spacerArrangement(config)
                    ) {
                        rows?.forEach { row ->
                            Row(
                                horizontalArrangement = spacerArrangement(config)
                            ) {
                                row.forEach { search ->
                                    val indexOf = data.menuSearch!!.indexOf(search)
                                    // Every cell has weight 1, so the cells in a row split its
                                    // width equally.
                                    SearchMenuItem(
                                        indexOf,
                                        state,
                                        search,
                                        config,
                                        pagerState,
                                        null,
                                        viewModel,
                                        Modifier.weight(1f)
                                    )
                                }
                                // A short last row is padded with a spacer sized for the missing
                                // cells; for example, 1 entry with 3 columns gets a spacer of
                                // weight 2, so that entry keeps one-third width. Full rows give a
                                // remainder of 0 and skip the spacer.
                                if (row.size % config.widget.columnCount != 0) {
                                    Spacer(Modifier.weight((config.widget.columnCount - row.size).toFloat()))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
