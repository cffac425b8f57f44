/*
 * Wraps one stored target as a two-argument function whose behavior depends on the kind set at
 * construction. Kind 0 forwards the first argument to a u2.v_2 action and ignores the second. The
 * other kinds treat the arguments as a Composer and a changed-flags Integer, and each renders one
 * composable with the stored target as its parameter.
 */
package androidx.compose.runtime;

import app.compose.state.SearchSortingBottomSheetKt;
import app.compose.state.SearchViewModel2;
import app.shimmer.ActionCallback;
import app.shimmer.ChartComposablesKt;
import app.ui.templates.TemplateInfoBarKt;
import app.ui.templates.TodayOnTvWidgetKt;
import com.brivotor.core.domain.model.Config;
import com.brivotor.core.domain.model.InfoBar;

public final class l4_2 implements zu.p_2 {

    public final int b;

    public final Object c;

    /**
     * The middle argument is not stored; only the target and the kind are kept.
     */
    public l4_2(Object target, int ignored, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int i = this.b;
        switch (i) {
            case 0:
                ((u2.v_2) this.c).invoke(obj);
                return lu.f0_2.a;
            case 1:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming Integer is only dereferenced; every rendering branch passes the
                // fixed flags i3_2.a(1) instead.
                SearchSortingBottomSheetKt.SearchSortingBottomSheet((SearchViewModel2) this.c, composer, i3_2.a(1));
                return lu.f0_2.a;
            case 2:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ChartComposablesKt.showDestination((ActionCallback) this.c, composer2, i3_2.a(1));
                return lu.f0_2.a;
            case 3:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                ChartComposablesKt.meter((androidx.compose.ui.Modifier) this.c, composer3, i3_2.a(1));
                return lu.f0_2.a;
            case 4:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                TemplateInfoBarKt.PrayTimeBar((InfoBar) this.c, composer4, i3_2.a(1));
                return lu.f0_2.a;
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                TodayOnTvWidgetKt.WidgetTitle((Config) this.c, composer5, i3_2.a(1));
                return lu.f0_2.a;
        }
    }

    /**
     * Shortcut for kind 0, where the target must be a u2.v_2.
     */
    public l4_2(u2.v_2 action) {
        this.b = 0;
        this.c = action;
    }
}
