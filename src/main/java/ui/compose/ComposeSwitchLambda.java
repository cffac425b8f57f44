/*
 * Replays one of two composable calls, chosen by the switchingField value that each constructor
 * fixes. The Data constructor sets 1 and replays WidgetContentKt.WidgetItem; the TextDirection
 * constructor sets 0 and replays ComposeSwitchKt.ComposeSwitch. Both forms share the same fields
 * but store different types in them, so invoke's casts hold only for the constructor that built
 * the object.
 */
package ui.compose;

import androidx.compose.runtime.i3_2;

import base.Unit;
import com.brivotor.core.domain.model.Data;
import functions.Lambda2;
import text.TextDirection;
import app.shimmer.ActionCallback;
import app.shimmer.WidgetContentKt;

public final class ComposeSwitchLambda implements Lambda2 {
    /**
     * 0 selects the ComposeSwitch form and 1 the WidgetItem form; neither constructor sets any
     * other value.
     */
    public final int switchingField;
    public final Object state$delegate;
    public final Object style;
    public final boolean style$delegate;
    public final int modifier;

    public ComposeSwitchLambda(Data data, boolean enabled, ActionCallback callback, int flags) {
        this.switchingField = 1;
        this.state$delegate = data;
        this.style$delegate = enabled;
        this.style = callback;
        this.modifier = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int switchingField = this.switchingField;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (switchingField) {
            case 0: {
                int changed = i3_2.a(this.modifier | 1);
                MutableIntState intState = (MutableIntState) this.style;
                ComposeSwitchKt.ComposeSwitch(this.style$delegate, (TextDirection) this.state$delegate, intState, composer, changed);
                return Unit.INSTANCE;
            }
            // Every value other than 0 ends here, and only the Data constructor produces one.
            default: {
                int changed = i3_2.a(this.modifier | 1);
                boolean enabled = this.style$delegate;
                ActionCallback callback = (ActionCallback) this.style;
                WidgetContentKt.WidgetItem((Data) this.state$delegate, enabled, callback, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeSwitchLambda(boolean enabled, TextDirection direction, MutableIntState intState, int flags) {
        this.switchingField = 0;
        this.style$delegate = enabled;
        this.state$delegate = direction;
        this.style = intState;
        this.modifier = flags;
    }
}
