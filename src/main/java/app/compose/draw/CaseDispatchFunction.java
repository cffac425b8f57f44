/*
 * Packs seven two-argument callbacks into one class: the constructor records a branch number in
 * $case and one captured object in validateResult, and invoke switches on $case to decide how the
 * arguments and that object are cast and used. Branches 0 and 1 forward converted arguments to the
 * captured object, and branches 2 to 5 call a composable with it and a Composer. Every other
 * branch counts context elements against the captured map and checks one key through a chain of
 * parents.
 */
package app.compose.draw;

import android.graphics.RectF;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;
import androidx.compose.runtime.MutableState;

import app.settings2.SettingsDialogKt;
import app.shimmer.ChartComposablesKt;
import app.shimmer.MessageBanner;
import app.ui.typography.ThemeProvider;

import lv.n1_2;
import lv.r1_2;

public final class CaseDispatchFunction implements zu.p_2 {
    /**
     * Chooses the branch in invoke; any value other than 0 to 5 falls to the default branch.
     */
    public final int $case;
    /**
     * Cast to a different type in each branch, so it must match what the chosen $case expects or
     * invoke throws ClassCastException.
     */
    public final Object validateResult;

    public CaseDispatchFunction(Object obj, int i) {
        this.$case = i;
        this.validateResult = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch ($case) {
            case 0:
                RectF rectF = (RectF) obj;
                RectF rectF2 = (RectF) obj2;
                // Both rectangles go through d2.o0_2.e before the pair reaches the captured
                // h3.h0_2.
                androidx.compose.ui.geometry.Rect offset = d2.o0_2.e(rectF);
                androidx.compose.ui.geometry.Rect offset2 = d2.o0_2.e(rectF2);
                return ((h3.h0_2) validateResult).a(offset, offset2);
            case 1:
                return ((w1.e_2.b_2) validateResult).a(0, ((Number) obj).intValue());
            // In branches 2 to 5 the second argument is only unboxed with getClass, which throws
            // NullPointerException on null; its value is never used.
            case 2:
                ((Integer) obj2).getClass();
                SettingsDialogKt.SettingsDialog((MutableState) validateResult, (Composer) obj, i3_2.a(1));
                return lu.f0_2.a;
            case 3:
                ((Integer) obj2).getClass();
                MessageBanner.ShowMessage((String) validateResult, (Composer) obj, i3_2.a(1));
                return lu.f0_2.a;
            case 4:
                ((Integer) obj2).getClass();
                ChartComposablesKt.header((androidx.compose.ui.Modifier.Companion) validateResult, (Composer) obj, i3_2.a(1));
                return lu.f0_2.a;
            case 5:
                ((Integer) obj2).getClass();
                // Unlike branches 2 to 4, this one passes 7 to i3_2.a.
                ThemeProvider.ProvideAppTheme((androidx.compose.runtime.internal.ComposableLambda) validateResult, (Composer) obj, i3_2.a(7));
                return lu.f0_2.a;
            default:
                // Here obj is a running count and obj2 one element; the element's key selects the
                // stored element from the captured j map.
                int intValue = ((Number) obj).intValue();
                qu.f_2.a_2 element = (qu.f_2.a_2) obj2;
                qu.f_2.b_2 key = element.getKey();
                qu.f_2.a_2 contextElement = (qu.f_2.a_2) ((pv.u_2) validateResult).j.get(key);
                // For this key the stored and incoming elements are compared through their parent
                // chains, not by identity.
                if (key == n1_2.a_2.b) {
                    n1_2 job = (n1_2) contextElement;
                    n1_2 job2 = (n1_2) element;
                    // Walk up the parents of scoped coroutines until the collector's job is reached
                    while (true) {
                        if (job2 == null) {
                            job2 = null;
                            break;
                        }
                        // The walk stops at the stored element or at the first element that is not
                        // a qv.r_2; otherwise it climbs to the parent from the handle in r1_2.c,
                        // or to null when none is stored.
                        if (job2 == job || !(job2 instanceof qv.r_2)) {
                            break;
                        }
                        lv.o_2 parentHandle = (lv.o_2) r1_2.c.get((qv.r_2) job2);
                        job2 = parentHandle != null ? parentHandle.getParent() : null;
                    }
                    // Passes only when the walk ends on the stored element itself, both null
                    // included; e.g. a chain of qv.r_2 elements that runs out to null while job is
                    // set throws.
                    if (job2 != job) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + job2 + ", expected child of " + ((Object) job) + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A null stored element leaves the count unchanged, so this key only adds one
                    // when the map holds an element for it.
                    intValue = job == null ? intValue : intValue + 1;
                } else if (element != contextElement) {
                    // Any other key whose element differs sets the count to Integer.MIN_VALUE, and
                    // later increments keep it negative: MIN_VALUE plus 3 is still below zero.
                    intValue = Integer.MIN_VALUE;
                } else {
                    intValue++;
                }
                return Integer.valueOf(intValue);
        }
    }

    /**
     * The middle argument is not stored; i2 becomes the branch number.
     */
    public CaseDispatchFunction(Object obj, int i, int i2) {
        this.$case = i2;
        this.validateResult = obj;
    }

}
