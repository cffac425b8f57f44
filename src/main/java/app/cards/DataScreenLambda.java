/*
 * Replays one of two composable calls with stored arguments, chosen by classType, which each
 * constructor fixes. The (data, holder, index, changed) constructor sets 0 and leads to
 * CardPanelKt.CardPanel. The (data, index, holder, changed) constructor sets 1 and leads to
 * TemplatePanelKt.TemplatePanel. Both paths set the lowest bit of $$changed, pass it through
 * i3_2.a and return Unit.
 */
package app.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;

import kotlin.jvm.functions.Function3;
import templates.TemplatePanelKt;
import ui.screen.builder.CellRenderers;

import com.brivotor.core.domain.model.Data;

import lang.Unit;

import androidx.compose.foundation.pager.PagerState;

import functions.Function2;

public final class DataScreenLambda implements Function2 {
    public final Data $data;
    public final int $$changed;
    public final PagerState $holder;
    public final int $pageIndex;
    /**
     * Selects the branch in invoke: 0 runs CardPanel and any other value runs TemplatePanel.
     */
    public final int classType;

    public DataScreenLambda(Data data, PagerState holder, int n, int changed) {
        // Reads the field so CellRenderers is initialized
        Function3 lambda = CellRenderers.INSTANCE.getCellRenderer01();
        $data = data;
        this.$holder = holder;
        this.$pageIndex = n;
        this.$$changed = changed;
        classType = 0;
    }

    /**
     * This constructor differs from the first only in argument order, and that order is what
     * selects the TemplatePanel path.
     */
    public DataScreenLambda(Data data, int pageIndex, PagerState holder, int changed) {
        $data = data;
        $pageIndex = pageIndex;
        $holder = holder;
        $$changed = changed;
        classType = 1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        Integer integer = (Integer) p2;
        switch (classType) {
            case 0: {
                integer.getClass();
                int changedFlags = i3_2.a($$changed | 1);
                Function3 lambda = CellRenderers.INSTANCE.getCellRenderer01();
                CardPanelKt.CardPanel($data, $holder, $pageIndex, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                integer.intValue();
                // TemplatePanel takes the page index and flags before the composer, data and
                // holder, unlike CardPanel.
                TemplatePanelKt.TemplatePanel($pageIndex, i3_2.a($$changed | 1), composer, $data, $holder);
                return Unit.INSTANCE;
            }
        }
    }
}
