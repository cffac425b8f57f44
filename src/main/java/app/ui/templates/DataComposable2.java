/*
 * Holds two arguments and a flags value until Compose supplies a Composer, then routes them to
 * renderTimer, TimeUnitCell or Container. invoke casts data and extra to the types its kind
 * expects without checking, so a mismatched pair fails with ClassCastException when drawn.
 */
package app.ui.templates;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.livescore.PrayTimeViewModel;
import app.ui.slots.ComposableLambda;
import com.brivotor.core.domain.model.Config;
import com.brivotor.core.domain.model.Data;
import functions.Function2;
import lang.Unit;
import values.ValueHolder;
import widgets.ContainerKt;

// kind, data ve extra alanlarının türünü ve çağrılacak composable'ı seçer.
public final class DataComposable2 implements Function2 {
    public final int kind;
    public final Object data;
    public final Object extra;
    public final int changedFlags;

    /**
     * Kind 0 expects Data and a ValueHolder. Kinds other than 0 and 1 expect a Modifier and a
     * ComposableLambda.
     */
    public DataComposable2(Object data, int changedFlags, int kind, Object extra) {
        this.kind = kind;
        this.data = data;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 1, with data a PrayTimeViewModel and extra a Config, which are the types that
     * branch casts to; the trailing int is not read.
     */
    public DataComposable2(PrayTimeViewModel data, int changedFlags, Config extra, int ignored) {
        this.kind = 1;
        this.data = data;
        this.changedFlags = changedFlags;
        this.extra = extra;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0: {
                num.intValue();
                // The lowest bit is added to the stored flags before updateChangedFlags, so 4
                // becomes 5.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RamadanTimerComposable.renderTimer((Data) data, (ValueHolder) extra, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                num.getClass();
                // Here changedFlags is not used as flags: it reaches TimeUnitCell as an ordinary
                // int argument, and the Compose flags come from the fixed value 49.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                Config config = (Config) this.extra;
                RamadanTimerTemplate.TimeUnitCell((PrayTimeViewModel) this.data, this.changedFlags, config, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                num.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ComposableLambda content = (ComposableLambda) this.extra;
                ContainerKt.Container((Modifier) data, content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
