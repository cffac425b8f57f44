/*
 * A two-argument callback whose branch is fixed by the constructor. When built from a0_2 and n0_2,
 * it takes a Measurable and Constraints and returns what n0_2.a measures. When built from a list
 * and a Config, it composes DayList with them.
 */
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;

import com.brivotor.core.domain.model.Config;

import functions.Function2;

import java.util.List;

import lang.Unit;

import layout.Measurable;

import app.ui.templates.TodayOnTvWidgetKt;

import unit.Constraints;

public final class j0_2 implements Function2 {
    public final int b;
    public final Object c;
    public final Object d;

    /**
     * Always selects branch 1, and the trailing int i is not kept.
     */
    public j0_2(List c, Config d, int i) {
        this.b = 1;
        this.c = c;
        this.d = d;
    }

    public j0_2(a0_2 c, n0_2 d) {
        this.b = 0;
        this.c = c;
        this.d = d;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.b;
        Object value = this.d;
        Object target = this.c;
        switch (i) {
            case 0:
                Measurable measurable = (Measurable) obj;
                Constraints constraints = (Constraints) obj2;
                // The measurable is paired with the captured a0_2 in a new p0_2 scope on each
                // call, and only the packed constraint value is passed on.
                p0_2 scope = new p0_2((a0_2) target, measurable);
                return ((n0_2) value).a(scope, constraints.packed);
            default:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                TodayOnTvWidgetKt.DayList((List) target, (Config) value, composer, i3_2.a(1));
                return Unit.INSTANCE;
        }
    }
}
