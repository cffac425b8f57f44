/*
 * A composable lambda that, given a Composer and a Number, renders one of four screens or
 * placeholders chosen by kind, with the stored target as its argument. Each branch passes
 * updateChangedFlags(1) as the flags.
 */
package app.item;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.shimmer.ChartComposablesKt;
import app.story.StoryScreenKt;

import lu.f0_2;

import push.PushPayload;

import zu.p_2;

public final class LambdaWrapper
implements p_2 {
    public final int kind;
    public final Object target;

    /**
     * The kind is taken from the last argument.
     */
    public LambdaWrapper(Object object, int n, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The second argument must be a Number or the cast throws, but its value does not change
        // what is rendered.
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // Kind 0 expects a PushPayload target, kind 1 a String and kind 2 a Modifier, and a wrong
        // type throws ClassCastException.
        switch (this.kind) {
            case 0: {
                object = (PushPayload)this.target;
                object2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ReelsScreen.Content((PushPayload)object, composer, (Integer)object2);
                return f0_2.a;
            }
            case 1: {
                object = (String)this.target;
                object2 = RecomposeScopeImplKt.updateChangedFlags(1);
                StoryScreenKt.StoryTitle((String)object, composer, (Integer)object2);
                return f0_2.a;
            }
            case 2: {
                object2 = (Modifier)this.target;
                object = RecomposeScopeImplKt.updateChangedFlags(1);
                ChartComposablesKt.ShimmerCard((Modifier)object2, composer, (Integer)object);
                return f0_2.a;
            }
            default: 
        }
        // Any kind other than 0, 1 or 2 renders the compact skeleton list, which needs a
        // Modifier.Companion target.
        object2 = (Modifier.Companion)this.target;
        object = RecomposeScopeImplKt.updateChangedFlags(1);
        ChartComposablesKt.SkeletonListCompact((Modifier.Companion)object2, composer, (Integer)object);
        return f0_2.a;
    }
}
