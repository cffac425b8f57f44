/*
 * Composable lambda with two shapes chosen by constructor: the TabData constructor renders
 * TabMenuScreen.renderTabCell with a PagerState and a LazyListState, and the CellData constructor
 * renders CellViews3.descriptionSection with a Modifier.Companion and a zu.l_2. holder and action
 * are untyped and cast back by variant, so action holds the LazyListState in one shape and the
 * zu.l_2 in the other.
 */
package app.ui.templates;

import app.cell.CellViews3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.brivotor.core.domain.cellmodel.CellData;
import com.brivotor.core.domain.cellmodel.TabData;

public final class TabContent implements zu.p_2 {
    // 0 renders a tab cell, any other value a description section.
    public final int variant;
    public final Object data;
    public final Object holder;
    public final Object action;
    public final int number;
    public final int flags;

    /**
     * Sets variant 1: data is CellData, holder a Modifier.Companion and action a zu.l_2.
     */
    public TabContent(CellData data, Modifier.Companion holder, zu.l_2 action, int number, int flags) {
        this.variant = 1;
        this.data = data;
        this.holder = holder;
        this.action = action;
        this.number = number;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int variant = this.variant;
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        switch (variant) {
            case 0: {
                // Variant 0 sets bit 0 of flags before i3_2.a and passes number on as an argument,
                // e.g. flags 2 gives i3_2.a(3).
                int updateChangedFlags = androidx.compose.runtime.i3_2.a(this.flags | 1);
                int number = this.number;
                androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) this.action;
                TabMenuScreen.INSTANCE.renderTabCell((TabData) this.data, (androidx.compose.foundation.pager.PagerState) this.holder, number, listState, composer, updateChangedFlags);
                return lu.f0_2.a;
            }
            default: {
                // Variant 1 swaps the roles: number gets bit 0, e.g. 4 gives i3_2.a(5), and flags
                // goes last as defaults.
                int updateChangedFlags = androidx.compose.runtime.i3_2.a(this.number | 1);
                zu.l_2 function = (zu.l_2) this.action;
                int defaults = this.flags;
                CellViews3.descriptionSection((CellData) this.data, (Modifier.Companion) this.holder, function, composer, updateChangedFlags, defaults);
                return lu.f0_2.a;
            }
        }
    }

    /**
     * Sets variant 0; listState is stored in action.
     */
    public TabContent(TabData data, androidx.compose.foundation.pager.PagerState holder, int number, androidx.compose.foundation.lazy.LazyListState listState, int flags) {
        this.variant = 0;
        this.data = data;
        this.holder = holder;
        this.number = number;
        this.action = listState;
        this.flags = flags;
    }
}
