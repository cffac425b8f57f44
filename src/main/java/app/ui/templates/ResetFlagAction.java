/*
 * Action that writes the captured index into ExchangeChartScreen.selectedIndex and then sets
 * ExchangeChartScreen.initialized to true; both are static fields, so every instance writes to the
 * same state.
 */
package app.ui.templates;

import androidx.compose.runtime.MutableState;

public final class ResetFlagAction implements zu.a_2 {
    public final int index;

    public ResetFlagAction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        ((androidx.compose.runtime.MutableIntState) ExchangeChartScreen.selectedIndex).setIntValue(this.index);
        MutableState initialized = ExchangeChartScreen.initialized;
        Boolean boxBoolean = Boolean.TRUE;
        ((androidx.compose.runtime.MutableState) initialized).setValue(boxBoolean);
        return lu.f0_2.a;
    }
}
