/*
 * Holds the arguments of one CardPanel call and replays that call when invoked with a Composer and
 * an Integer, returning Unit. The constructor stores the data, pager state, page index and changed
 * flags. invoke reads them back, sets the lowest bit of the stored flags, passes the result
 * through i3_2.a and hands everything to CardPanelKt.CardPanel.
 */
package app.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;

import kotlin.jvm.functions.Function3;
import ui.screen.builder.CellRenderers;

import com.brivotor.core.domain.model.Data;

import lang.Unit;

import androidx.compose.foundation.pager.PagerState;

import functions.Function2;

public final class DataContentLambda implements Function2 {
    public final Data $data;
    public final int $$changed;
    public final PagerState $holder;
    public final int $pageIndex;

    public DataContentLambda(Data data, PagerState holder, int n, int changed) {
        // Reads the field so CellRenderers is initialized
        Function3 lambda = CellRenderers.INSTANCE.getCellRenderer01();
        $data = data;
        this.$holder = holder;
        this.$pageIndex = n;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int changedFlags = i3_2.a($$changed | 1);
        Function3 lambda = CellRenderers.INSTANCE.getCellRenderer01();
        Data data = $data;
        PagerState valueHolder = $holder;
        // CardPanel takes data, holder and pageIndex before composer and flags.
        CardPanelKt.CardPanel(data, valueHolder, $pageIndex, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
