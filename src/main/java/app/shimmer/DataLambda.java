/*
 * Captures a Data, a flag and an ActionCallback, and calls ShimmerWidget with them when invoked
 * with a Composer. The flags passed on are always i3_2.a(1), and the Integer argument of invoke is
 * only checked for null and type.
 */
package app.shimmer;

import androidx.compose.runtime.i3_2;

import com.brivotor.core.domain.model.Data;

public final class DataLambda implements zu.p_2 {
    public final Data data;
    public final boolean flag;
    public final ActionCallback callback;

    public DataLambda(Data data, boolean flag, ActionCallback callback, int changed) {
        this.data = data;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedChanged = i3_2.a(1);
        boolean flag = this.flag;
        ActionCallback callback = this.callback;
        ShimmerWidgetKt.ShimmerWidget(data, flag, callback, composer, updatedChanged);
        return lu.f0_2.a;
    }
}
