/*
 * Groups nine two-argument callbacks chosen by $case, its only state. Four branches copy fields of
 * obj2 into an array handed to o2.c_2.e, three call a composable with the Composer in obj, one
 * computes an offset that depends on layout direction, and one returns obj2 unchanged.
 */
package app.compose.draw;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;

import app.ui.content.ContentKt;
import app.ui.search.SearchBarKt;

import ad.TextRangeFactory;

public final class SwitchDispatchFunction implements zu.p_2 {
    public final int $case;

    public SwitchDispatchFunction(int i) {
        this.$case = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch ($case) {
            case 0: {
                // Only obj2 is read here; obj is ignored.
                Float[] values = new Float[2];
                s3.l_2 value = (s3.l_2) obj2;
                values[0] = value.a;
                values[1] = value.b;
                return o2.c_2.e(values);
            }
            case 1: {
                Object[] values = new Object[3];
                t1.o_2 scope = (t1.o_2) obj;
                d2.s0_2 value = (d2.s0_2) obj2;
                // In branches 1 and 3, fields go through h3.a0_2.a with a matching h3.a0_2 member
                // and the scope taken from obj; the other entries are stored as they are.
                values[0] = h3.a0_2.a(new d2.u_2(value.a), h3.a0_2.r, scope);
                values[1] = h3.a0_2.a(new c2.b_2(value.b), h3.a0_2.t, scope);
                values[2] = value.c;
                return o2.c_2.e(values);
            }
            case 2: {
                Object[] values = new Object[3];
                s3.f_2 value = (s3.f_2) obj2;
                values[0] = new s3.f_2.a_2(value.a);
                values[1] = new s3.f_2.c_2(value.b);
                // The third slot is a fixed 0 rather than a field of value.
                values[2] = new s3.f_2.b_2(0);
                return o2.c_2.e(values);
            }
            case 3: {
                Object[] values = new Object[14];
                t1.o_2 scope = (t1.o_2) obj;
                h3.e0_2 value = (h3.e0_2) obj2;
                values[0] = h3.a0_2.a(new d2.u_2(value.a.b()), h3.a0_2.r, scope);
                values[1] = h3.a0_2.a(new t3.p_2(value.b), h3.a0_2.s, scope);
                values[2] = h3.a0_2.a(value.c, h3.a0_2.n, scope);
                values[3] = value.d;
                values[4] = value.e;
                // Slot 5 holds the constant -1 whatever obj2 contains.
                values[5] = -1;
                values[6] = value.g;
                values[7] = h3.a0_2.a(new t3.p_2(value.h), h3.a0_2.s, scope);
                values[8] = h3.a0_2.a(value.i, h3.a0_2.o, scope);
                values[9] = h3.a0_2.a(value.j, h3.a0_2.l, scope);
                values[10] = h3.a0_2.a(value.k, h3.a0_2.u, scope);
                values[11] = h3.a0_2.a(new d2.u_2(value.l), h3.a0_2.r, scope);
                values[12] = h3.a0_2.a(value.m, h3.a0_2.k, scope);
                values[13] = h3.a0_2.a(value.n, h3.a0_2.q, scope);
                return o2.c_2.e(values);
            }
            case 4:
                ((Integer) obj2).getClass();
                // Here, in branch 7 and in the default branch, obj2 is only checked for null by
                // getClass.
                SearchBarKt.SearchBarWithViewModel(i3_2.a(1), (Composer) obj);
                return lu.f0_2.a;
            case 5:
                // The factor is 1 + 1 = 2 for any direction but Ltr and 1 - 1 = 0 for Ltr, times
                // obj / 2: with obj 7 that is round(2 * 3.5) = 7 off Ltr and 0 for Ltr, returned
                // boxed as Integer.
                return Math.round((1 + ((androidx.compose.ui.unit.LayoutDirection) obj2 != androidx.compose.ui.unit.LayoutDirection.Ltr ? -1.0f * -1 : -1.0f)) * (((Integer) obj) / 2.0f));
            case 6:
                // Returns the second argument as is; obj is ignored.
                return obj2;
            case 7:
                ((Integer) obj2).getClass();
                TextRangeFactory.Render(i3_2.a(1), (Composer) obj);
                return lu.f0_2.a;
            default:
                ((Integer) obj2).getClass();
                ContentKt.Content(i3_2.a(1), (Composer) obj);
                return lu.f0_2.a;
        }
    }

    /**
     * The first argument is not stored; i2 becomes the branch number.
     */
    public SwitchDispatchFunction(int i, int i2) {
        this.$case = i2;
    }

}
