/*
 * Dispatches on kind to unrelated jobs behind one Function2 signature. Kinds 0, 1 and 4 and the
 * default read the arguments as a Composer and an Integer, then call a composable that takes only
 * changed flags, always built from the constant 1, and return Unit. Kinds 2 and 3 take other
 * argument types and return a value instead: kind 2 returns its first argument, and kind 3 returns
 * the result of o2.c_2.x.
 */
package app.shimmer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import content.ContentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.livestream.LiveStreamScreenKt;

public final class DispatchLambda implements Function2 {
    /**
     * Kinds 0 to 4 have their own branches; any other value calls ContentKt.Content.
     */
    public final int kind;

    public DispatchLambda(int ignored, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                SkeletonKt.ShimmerTagList(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) arg0;
                ((Integer) arg1).intValue();
                SkeletonKt.BarChartSkeleton(RecomposeScopeImplKt.updateChangedFlags(1), composer2);
                return Unit.INSTANCE;
            case 2:
                // Kind 2 returns its first argument either way; it is changed only when the second
                // argument is an lv.i2_2, so other element types leave it untouched.
                qv.y_2 state = (qv.y_2) arg0;
                qu.f_2.a_2 element = (qu.f_2.a_2) arg1;
                if (element instanceof lv.i2_2) {
                    // Stores the element and the value it returns for the state's context in the next free slot.
                    lv.i2_2 contextElement = (lv.i2_2) element;
                    String value = contextElement.g0(state.a);
                    // Writing at d assumes b and c have room; when d equals their length the store
                    // throws ArrayIndexOutOfBoundsException before d is advanced.
                    int index = state.d;
                    state.b[index] = value;
                    state.d = index + 1;
                    state.c[index] = contextElement;
                }
                return state;
            case 3:
                t1.o_2 listScope = (t1.o_2) arg0;
                r0.u1_2 listState = (r0.u1_2) arg1;
                // Passes the float read from listState.a and true only when the value held in
                // listState.f equals f0.b1_2.Vertical; that result is returned directly rather
                // than Unit.
                return o2.c_2.x(((MutableFloatState) listState.a).e(), (f0.b1_2) ((MutableState) listState.f).getValue() == f0.b1_2.Vertical);
            case 4:
                Composer composer3 = (Composer) arg0;
                ((Integer) arg1).intValue();
                LiveStreamScreenKt.LiveStreamContent(RecomposeScopeImplKt.updateChangedFlags(1), composer3);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) arg0;
                ((Integer) arg1).intValue();
                ContentKt.Content(RecomposeScopeImplKt.updateChangedFlags(1), composer4);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the same object as DispatchLambda(x, kind) for any x.
     */
    public DispatchLambda(int kind) {
        this.kind = kind;
    }
}
