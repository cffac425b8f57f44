/*
 * Adapts one-argument callbacks to a MutableState, with kind fixed when the object is built: an
 * Offset is stored as is, a DragEvent is forwarded to whatever Function1 the state currently
 * holds, and an Integer is stored as a Dp.
 */
package app.ui.templates;

import androidx.compose.runtime.MutableState;
import functions.Function1;
import androidx.compose.foundation.gestures.DragEvent;
import lang.Unit;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.geometry.Offset;

// kind, gelen değerin türünü ve duruma nasıl yazılacağını seçer.
public final class StateUpdater implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateUpdater(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Offset it = (Offset) obj;
                state.setValue(it);
                return Unit.INSTANCE;
            }
            case 1: {
                DragEvent it = (DragEvent) obj;
                ((Function1) state.getValue()).invoke(it);
                return Unit.INSTANCE;
            }
            default: {
                // An Integer 12 becomes 12.0f and is stored as a Dp of 12.
                float value = ((Integer) obj).intValue();
                Dp dp = unit.DpBox.of(value);
                state.setValue(dp);
                return Unit.INSTANCE;
            }
        }
    }
}
