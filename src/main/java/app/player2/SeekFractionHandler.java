/*
 * Converts a drag position into a seek value: the x coordinate, taken as a fraction of the
 * screen's shorter side, scales the controller's duration, and the product is written to
 * seekValue. Nothing is written while dragDisabled holds true.
 */
package app.player2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;

import app.menu2.PodcastPlayerController;
import app.validation.ValueValidator;
import c2.Offset;
import lu.Unit;
import zu.Function4;

public final class SeekFractionHandler implements Function4 {
    public final PodcastPlayerController controller;
    public final MutableFloatState seekValue;
    public final MutableState dragDisabled;

    public SeekFractionHandler(MutableFloatState seekValue, PodcastPlayerController controller, MutableState dragDisabled) {
        this.seekValue = seekValue;
        this.controller = controller;
        this.dragDisabled = dragDisabled;
    }

    @Override
    public final Object invoke(Object positionArg, Object deltaArg, Object firstFloat, Object secondFloat) {
        Offset position = (Offset) positionArg;
        ((Number) firstFloat).floatValue();
        ((Number) secondFloat).floatValue();
        MutableState mutableState = app.podcast.PodcastStateKt.getStateHolder();
        // The state is unboxed as a Boolean, so it must hold a non-null Boolean.
        if (!((Boolean) this.dragDisabled.getValue()).booleanValue()) {
            // x is packed in the high 32 bits of the offset
            float x = Float.intBitsToFloat((int) (position.a >> 32));
            // On a 1080 by 2340 screen the divisor is 1080, so an x of 540 gives 0.5. In
            // landscape, x can pass the divisor and give a fraction above 1.
            int widthPixels = ValueValidator.getSystemDisplayMetrics("getDisplayMetrics(...)").widthPixels;
            int heightPixels = ValueValidator.getSystemDisplayMetrics("getDisplayMetrics(...)").heightPixels;
            // fraction of the shorter screen side
            float fraction = x / (widthPixels > heightPixels ? heightPixels : widthPixels);
            // Scales the controller's durationState value by the fraction; for example, 200 times
            // 0.5 stores 100.
            float seek = ((MutableLongState) this.controller.getDurationState()).getLongValue() * fraction;
            this.seekValue.setFloatValue(seek);
        }
        return Unit.INSTANCE;
    }
}
