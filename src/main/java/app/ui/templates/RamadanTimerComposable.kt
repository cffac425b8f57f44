/*
 * Shows the names of data.menuStream as a vertical list and draws nothing when that list is null
 * or empty. The default selection is the last stream whose startDate sorts before the current
 * Istanbul time. On every composition, the start and end strings of the selected stream are
 * written to the shared dateRange. The same selectedIndex state goes to each row's TitleText, to
 * PusherSubscriber and to FocusHandler, so all of them act on one selection.
 */
package app.ui.templates

import app.menu2.MenuUtils
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.shimmer.Surface
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Data
import com.brivotor.core.domain.model.MenuStream
import com.brivotor.core.util.getThemeColor
import androidx.compose.ui.platform.LocalView as LocalScreenHost
import helpers.arrangementFor as tabListArrangement
import java.util.Calendar
import java.util.TimeZone

object RamadanTimerComposable {
    /**
     * Shared across callers and rewritten on every composition. The first value is the selected
     * stream's start, and the second is the next stream's start, or "9999" for the last stream.
     */
    var dateRange: Pair<String, String> = Pair("", "")

    @Composable
    fun RamadanTimer(data: Data, onFocus: androidx.compose.foundation.pager.PagerState?) {
        if (data.menuStream.isNullOrEmpty()) return
        Surface {
            val config = data.config ?: Config()
            val lazyListState = rememberLazyListState()
            val screenHost = LocalScreenHost.current
            val activeTabColor = ui.titleColor(config, config.title.fontColorDark)
            val inactiveTabColor = getThemeColor(config.title.fontColorDarkDeselect, config.title.fontColorLightDeselect)
            // Starts at 0 and is read here only by PusherSubscriber.
            val activeTabState = remember { mutableIntStateOf(0) }
            // Index of the last stream that started before the current time
            val defaultActiveIndex = remember {
                // Builds a zero-padded year-month-dayThour:minute:second string, so it sorts as
                // text among startDate values in the same format.
                val defaultCurrentDate = Calendar.getInstance(TimeZone.getTimeZone("Europe/Istanbul")).run {
                    "${get(Calendar.YEAR)}-${(get(Calendar.MONTH) + 1).toString().padStart(2, '0')}-${get(
                        Calendar.DAY_OF_MONTH).toString().padStart(2, '0')}T${get(
                        Calendar.HOUR_OF_DAY).toString().padStart(2, '0')}:${get(Calendar.MINUTE).toString().padStart(2, '0')}:${get(Calendar.SECOND).toString().padStart(2,
                        '0')}"
                }
                val dummyItem = MenuStream(startDate = defaultCurrentDate)
                // The current time is inserted as a dummy stream and the list is sorted by
                // startDate. For example, with starts A < B < C and the current time between B and
                // C, the sorted list is [A, B, now, C], dummyIndex is 2 and the default is 1 (B).
                // If the current time is before every start, the default is 0. With no keys,
                // remember computes this once, so the default does not move as time passes.
                val allItems = data.menuStream!!.toMutableList().apply { add(dummyItem) }.sortedBy { it.startDate }.toMutableList()
                val dummyIndex = allItems.indexOfLast { it == dummyItem }
                if (dummyIndex > 0) dummyIndex - 1 else 0
            }
            val selectedIndex = remember {
                mutableIntStateOf(defaultActiveIndex)
            }

            data.menuStream!!.let {
                // For example, with 3 streams and index 2 selected, dateRange becomes (start of
                // stream 2, "9999"). With index 0 selected, it becomes (start of stream 0, start
                // of stream 1).
                dateRange = if (selectedIndex.intValue == it.size - 1) {
                    Pair(it[selectedIndex.intValue].startDate ?: "", "9999")
                } else {
                    Pair(it[selectedIndex.intValue].startDate ?: "", it[selectedIndex.intValue + 1].startDate ?: "")
                }
            }
            // LazyColumn keys must be unique, so each row is keyed by its position in the list.
            // indexOf gives equal streams the first matching index.
            LazyColumn(
                modifier = MenuUtils.themedBackground(
                    Modifier.padding(config.widget.padding.toPaddingValues()).fillMaxWidth(1f),
                    config.widget.bgColorDark,
                    config.widget.bgColorLight
                ),
                state = lazyListState,
                verticalArrangement = tabListArrangement(config),
                content = {
                    itemsIndexed(
                        items = data.menuStream ?: emptyList(),
                        key = { position, _ -> position }
                    ) { _, stream ->
                        val index = data.menuStream!!.indexOf(stream)
                        Column(
                            modifier = Modifier.fillMaxWidth(fraction = 1f),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Both the colour and the currentItemIndex flag come from the same
                            // comparison, so exactly the selected row gets activeTabColor.
                            TitleText(
                                text = stream.name,
                                color = if (selectedIndex.intValue == index) activeTabColor else inactiveTabColor,
                                textConfig = config.title,
                                selectedIndex = selectedIndex,
                                currentItemIndex = (selectedIndex.intValue == index)
                            )
                        }
                    }
                }
            )

            Surface {
                // Gets the same selectedIndex instance that the list rows read, together with
                // activeTabState and the pager state.
                PusherSubscriber(
                    selectedIndex = selectedIndex,
                    activeTabState = activeTabState,
                    menuLists = data.menuStream,
                    data = data,
                    onFocus = onFocus)
            }

            Surface {
                // Gets the list state as well, so it works on the same LazyColumn that this
                // function draws.
                FocusHandler(selectedIndex = selectedIndex, onFocus = onFocus, lazyListState = lazyListState)
            }
        }
    }
}
