/*
 * Adapts one of four composable calls into a two-argument function that takes a Composer and a
 * changed-flags Integer, chosen by the kind set at construction. The receiver, extra argument and
 * flags are stored, so the call can be replayed later with the same inputs. Each branch casts the
 * stored objects back to the types its target expects and returns the shared unit value.
 */
package androidx.compose.runtime;

import app.cell.CellViews;
import app.player2.ConfigState;
import app.player2.PlayerScreen;
import app.screen.BaseViewModel;
import com.brivotor.core.domain.cellmodel.CellData;
import com.brivotor.core.domain.model.Config;

public final class b0_2 implements zu.p_2 {

    /**
     * Selects the branch in invoke: 0 provides a composition local, 1 draws the player layer, 2
     * calls h on an l0.o_2, and any other value draws a bookmark cell.
     */
    public final int b;

    public final Object e;

    public final int c;

    public final Object d;

    public b0_2(Object receiver, int flags, int kind, Object extra) {
        this.b = kind;
        this.d = receiver;
        this.e = extra;
        this.c = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        int kind = this.b;
        Composer composer = (Composer) p1;
        Integer changed = (Integer) p2;
        switch (kind) {
            case 0:
                changed.getClass();
                // Forces the lowest flag bit on before passing the flags through i3_2.a; for
                // example, stored flags 6 become 7.
                int providerFlags = i3_2.a(this.c | 1);
                zu.p_2 function2 = (zu.p_2) this.e;
                CompositionLocalKt.CompositionLocalProvider((ProvidedValue) this.d, function2, composer, providerFlags);
                return lu.f0_2.a;
            case 1:
                changed.getClass();
                int layerFlags = i3_2.a(this.c | 1);
                Config config = (Config) this.e;
                PlayerScreen.PlayerLayer((ConfigState) this.d, config, composer, layerFlags);
                return lu.f0_2.a;
            case 2:
                changed.getClass();
                // Here the stored c is an index passed as the first argument to h, so the flags
                // come only from the constant 1.
                int itemFlags = i3_2.a(1);
                int flags = this.c;
                Object obj = this.e;
                ((l0.o_2) this.d).h(flags, obj, composer, itemFlags);
                return lu.f0_2.a;
            default:
                changed.getClass();
                int cellFlags = i3_2.a(this.c | 1);
                BaseViewModel baseViewModel = (BaseViewModel) this.e;
                CellViews.bookmarkCell((CellData) this.d, baseViewModel, composer, cellFlags);
                return lu.f0_2.a;
        }
    }

    /**
     * Always builds the kind 2 variant; the last argument is not stored.
     */
    public b0_2(l0.o_2 provider, int index, Object key, int ignored) {
        this.b = 2;
        this.d = provider;
        this.c = index;
        this.e = key;
    }
}
