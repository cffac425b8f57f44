/*
 * Renders the tab cell at one index of a lazy list by passing that tab, both states and the index
 * to TabMenuScreen.renderTabCell.
 */
package app.ui.templates

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.brivotor.core.domain.cellmodel.TabData
import java.util.ArrayList

class TabItemContent(
    val tabs: ArrayList<TabData>,
    val tabState: n0.m0_2,
    val selectionState: l0.h0_2
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // tabs[index] throws if the index is at or past tabs.size, so the list's item count must
        // match the tab list.
        TabMenuScreen.renderTabCell(
            tabData = tabs[index],
            pagerState = tabState,
            index = index,
            listState = selectionState
        )
    }
}
