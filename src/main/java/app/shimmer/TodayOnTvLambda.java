/*
 * Delays one of three composable calls until Compose invokes it with a Composer: kind 0 calls
 * SkeletonKt.ShimmerItem, kind 1 calls SkeletonKt.showTextPlaceholder, and any other kind calls
 * TodayOnTvWidgetKt.ProgramTime. Every branch sets bit 1 in changedFlags and passes the result
 * through updateChangedFlags.
 */
package app.shimmer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.brivotor.core.domain.model.TodayOnTv;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.templates.TodayOnTvWidgetKt;

/**
 * The type of target depends on kind: kinds 0 and 1 need a Modifier, and any other kind needs a
 * TodayOnTv.
 */
public final class TodayOnTvLambda implements Function2 {
    public final int kind;
    public final int changedFlags;
    /**
     * Stored as Object so one class serves both argument types; the cast in invoke is the only
     * type check, so a TodayOnTv stored with kind 0 fails there with ClassCastException.
     */
    public final Object target;

    public TodayOnTvLambda(Object target, int changedFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        switch (this.kind) {
            case 0:
                ((Integer) arg1).intValue();
                SkeletonKt.ShimmerItem((Modifier) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) arg1).intValue();
                SkeletonKt.showTextPlaceholder((Modifier) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) arg1).intValue();
                // Any kind other than 0 or 1, for example 2 or -1, reaches ProgramTime.
                TodayOnTvWidgetKt.ProgramTime((TodayOnTv) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
