/*
 * Replays one of two composable calls, chosen by the constructor that built the object. The
 * constructor taking a String sets variant 0, and invoke then calls WidgetList with the text,
 * callback and flag in that order. The constructor taking a Data sets variant 1, and invoke calls
 * ShimmerTemplate with the data, flag and callback. Both cases pass i3_2.a(1) as the flags.
 */
package app.shimmer;

import androidx.compose.runtime.i3_2;

import com.brivotor.core.domain.model.Data;

public final class DataSwitchLambda implements zu.p_2 {
    // Selects which composable this lambda invokes.
    public final int variant;
    /**
     * A String when variant is 0 and a Data when variant is 1; invoke casts it to match.
     */
    public final Object content;
    public final boolean flag;
    public final ActionCallback callback;

    public DataSwitchLambda(Data content, boolean flag, ActionCallback callback, int changed) {
        variant = 1;
        this.content = content;
        this.flag = flag;
        this.callback = callback;
    }

    public DataSwitchLambda(String content, ActionCallback callback, boolean flag, int changed) {
        variant = 0;
        this.content = content;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (variant) {
            case 0:
                {
                    int updatedChanged = i3_2.a(1);
                    WidgetContentKt.WidgetList((String) content, this.callback, this.flag, composer, updatedChanged);
                    return lu.f0_2.a;
                }
            // Reached only for variant 1, since neither constructor sets any other value.
            default:
                {
                    int updatedChanged = i3_2.a(1);
                    boolean flag = this.flag;
                    ActionCallback callback = this.callback;
                    ShimmerTemplatesKt.ShimmerTemplate((Data) content, flag, callback, composer, updatedChanged);
                    return lu.f0_2.a;
                }
        }
    }
}
