/*
 * Defers one of three composable calls until Compose invokes it with a Composer: kinds 0 and 1
 * call SkeletonKt functions with a Modifier, and any other kind calls
 * DetailTitleSection.showDetailTitle with a Data. Each branch sets bit 1 in the stored flags and
 * passes them through updateChangedFlags before the call.
 */
package app.shimmer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.brivotor.core.domain.model.Data;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.templates.DetailTitleSection;

/**
 * Whatever its name says, defaultLabel must be a Modifier for kinds 0 and 1 and a Data for any other
 * kind. A wrong type throws ClassCastException only when invoked.
 */
public final class DataLambda2 implements Function2 {
    /**
     * Any value other than 0 or 1, including negatives, selects the showDetailTitle branch.
     */
    public final int kind;
    public final int changedFlags;
    public final Object defaultLabel;

    public DataLambda2(Object defaultLabel, int changedFlags, int kind) {
        this.kind = kind;
        this.defaultLabel = defaultLabel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        switch (this.kind) {
            case 0:
                ((Integer) arg1).intValue();
                SkeletonKt.shimmerHeader((Modifier) this.defaultLabel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) arg1).intValue();
                SkeletonKt.banner((Modifier) this.defaultLabel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) arg1).intValue();
                // Here defaultLabel becomes the Data argument of the title section; for example,
                // changedFlags 0 is passed as updateChangedFlags(1).
                DetailTitleSection.showDetailTitle((Data) this.defaultLabel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
