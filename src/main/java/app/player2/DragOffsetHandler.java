/*
 * Handles a drag callback by moving a stored offset vertically and closing the player screen once
 * it has been pulled far enough. Only the delta argument is used; the position is ignored and the
 * two floats are unboxed and dropped. Nothing happens unless the view model is enabled and both
 * the stored offset and the delta are specified.
 */
package app.player2;

import androidx.compose.runtime.MutableState;

import com.brivotor.core.App;

import app.menu2.MenuUtils;
import c2.Offset;
import lu.Unit;
import zu.Function4;

public final class DragOffsetHandler implements Function4 {
    public final ConfigState viewModel;
    public final MutableState dragOffset;

    public DragOffsetHandler(ConfigState viewModel, MutableState dragOffset) {
        this.viewModel = viewModel;
        this.dragOffset = dragOffset;
    }

    @Override
    public final Object invoke(Object positionArg, Object deltaArg, Object firstFloat, Object secondFloat) {
        Offset delta = Offset.of(deltaArg);
        ((Number) firstFloat).floatValue();
        ((Number) secondFloat).floatValue();
        if (this.viewModel.isEnabled()) {
            MutableState offsetState = this.dragOffset;
            // 9205357640488583168L (0x7FC000007FC00000) is the packed unspecified offset
            if (!Offset.c(Offset.of(offsetState.getValue()).a, 9205357640488583168L)
                    && (delta == null ? true : !Offset.c(delta.a, 9205357640488583168L))) {
                try {
                    // x is packed in the high 32 bits, y in the low 32 bits
                    float currentX = Float.intBitsToFloat((int) (Offset.of(offsetState.getValue()).a >> 32));
                    float currentY = Float.intBitsToFloat((int) (Offset.of(offsetState.getValue()).a & 0xffffffffL));
                    // Only the y part of the delta is applied; x is copied unchanged from the
                    // current offset.
                    int deltaYBits = (int) (delta.a & 0xffffffffL);
                    float newY = currentY + Float.intBitsToFloat(deltaYBits);
                    long xBits = Float.floatToRawIntBits(currentX);
                    long packed = Float.floatToRawIntBits(newY) & 0xffffffffL | xBits << 32;
                    offsetState.setValue(new Offset(packed).real());
                    // Adds the delta's y once more to the y just stored and tests the sum against
                    // plus or minus an eighth of maxScreenDimension. For example, with a dimension
                    // of 800 the limit is 100; a y of 40 and a delta of 35 store 75, and 75 plus
                    // 35 gives 110, which clears the player model and pops the back stack.
                    if (Float.intBitsToFloat((int) (Offset.of(offsetState.getValue()).a & 0xffffffffL)) + Float.intBitsToFloat(deltaYBits)
                            > MenuUtils.maxScreenDimension() / 8 || Float.intBitsToFloat((int) (Offset.of(offsetState.getValue()).a & 0xffffffffL))
                            + Float.intBitsToFloat(deltaYBits) < MenuUtils.maxScreenDimension() / -8) {
                        DaionPlayerViewKt.setPlayerModel(null);
                        App.AppHolder.getInstance().router.popBackStack();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
