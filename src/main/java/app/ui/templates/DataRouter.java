/*
 * Composable lambda that draws a captured Data as ExchangeWidget for variant 0,
 * WidgetViews.drawWidget for 1 and CellLayoutsKt.DataCard for any other value. Each renderer
 * receives the Compose composer from invoke and i3_2.a of changed with bit 0 set.
 */
package app.ui.templates;

import androidx.compose.runtime.Composer;
import com.brivotor.core.domain.model.Data;

public final class DataRouter implements zu.p_2 {
    // Selects which composable renders the data.
    public final int variant;
    public final Data data;
    public final int changed;

    /**
     * variant is the last argument, e.g. new DataRouter(data, 0, 7) falls to DataCard with
     * i3_2.a(1).
     */
    public DataRouter(Data data, int changed, int variant) {
        this.variant = variant;
        this.data = data;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                int updateChangedFlags = androidx.compose.runtime.i3_2.a(this.changed | 1);
                ExchangeWidget.drawWidget(this.data, composer, updateChangedFlags);
                return lu.f0_2.a;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                int updateChangedFlags = androidx.compose.runtime.i3_2.a(this.changed | 1);
                // The same drawWidget and DataCard calls are reached by ContentRouter variants 2
                // and 3.
                WidgetViews.drawWidget(this.data, composer, updateChangedFlags);
                return lu.f0_2.a;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                int updateChangedFlags = androidx.compose.runtime.i3_2.a(this.changed | 1);
                CellLayoutsKt.DataCard(this.data, composer, updateChangedFlags);
                return lu.f0_2.a;
            }
        }
    }
}
