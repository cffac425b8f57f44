/*
 * Publishes progress semantics for a node. It builds a ProgressBarRangeInfo whose current value is
 * radius clamped into the stored range, passes index as the step count, and sets it on the
 * receiver.
 */
package app.ui.draw;

import base.Unit;

import functions.Function1;

import ranges.FloatRange;
import ranges.Ranges;

import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ScopedLayoutAction implements Function1 {
    public final float radius;
    public final FloatRange context;
    /**
     * Passed as the third ProgressBarRangeInfo argument, which is the number of steps.
     */
    public final int index;

    public ScopedLayoutAction(float currentRadiusDp, FloatRange currentDpLevelRange, int targetDp) {
        this.radius = currentRadiusDp;
        this.context = currentDpLevelRange;
        this.index = targetDp;
    }

    @Override
    public final Object invoke(Object p1) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) p1;
        FloatRange kRange = this.context;
        // Clamping keeps the reported value inside the range. With a radius of 12 and a range of
        // 0..10, the current value is 10; with a radius of 5 it stays 5.
        ProgressBarRangeInfo rangeInfo = new ProgressBarRangeInfo(((Number) Ranges.coerceIn(this.radius, kRange)).floatValue(), kRange, this.index);
        SemanticsPropertyKey key = SemanticsProperties.INSTANCE.getProgressBarRangeInfo();
        // Publishes the range under the ProgressBarRangeInfo key, replacing any earlier value for that
        // key.
        receiver.set(key, rangeInfo);
        return Unit.INSTANCE;
    }
}
