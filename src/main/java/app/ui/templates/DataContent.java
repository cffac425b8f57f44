/*
 * Composable lambda that renders a captured Data with one of four templates picked by variant:
 * DetailDateStacked for 0, DetailContent for 1, TemplateFullFixture for 2 and InfoBarsPanel for
 * every other value, negatives included. Each branch passes the Compose composer from invoke and
 * i3_2.a applied to changed with bit 0 set.
 */
package app.ui.templates;

import androidx.compose.runtime.Composer;
import com.brivotor.core.domain.model.Data;

public final class DataContent implements zu.p_2 {
    // Selects which composable renders the data.
    public final int variant;
    public final Data data;
    public final int changed;

    /**
     * Arguments are data, changed, variant, e.g. new DataContent(data, 4, 2) renders
     * TemplateFullFixture with i3_2.a(5).
     */
    public DataContent(Data data, int changed, int variant) {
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
                // data is already typed as Data, so unlike ContentRouter no cast of it is needed
                // in any branch.
                int updateChangedFlags = androidx.compose.runtime.i3_2.a(this.changed | 1);
                DetailDateKtKt.DetailDateStacked(this.data, composer, updateChangedFlags);
                return lu.f0_2.a;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                int updateChangedFlags = androidx.compose.runtime.i3_2.a(this.changed | 1);
                DetailContentKt.DetailContent(this.data, composer, updateChangedFlags);
                return lu.f0_2.a;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                int updateChangedFlags = androidx.compose.runtime.i3_2.a(this.changed | 1);
                TemplateFullFixtureKt.TemplateFullFixture(this.data, composer, updateChangedFlags);
                return lu.f0_2.a;
            }
            // Any variant above 2, such as 3 or 10, lands here.
            default: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                int updateChangedFlags = androidx.compose.runtime.i3_2.a(this.changed | 1);
                TemplateInfoBarV2Kt.InfoBarsPanel(this.data, composer, updateChangedFlags);
                return lu.f0_2.a;
            }
        }
    }
}
