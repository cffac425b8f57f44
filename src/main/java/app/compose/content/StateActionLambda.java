/*
 * Zero-argument action whose behaviour is chosen by kind, with state and scope holding whatever
 * objects that branch casts them to. Kind 1 rebuilds an outline, kind 2 may launch a coroutine and
 * reports whether it did, and any other kind forwards the scope item to an item-chosen callback.
 */
package app.compose.content;

import androidx.compose.runtime.MutableState;

import app.ui.draw.PrefetchIndexCalculator;

import graphics.ShapeProvider;

import lang.Unit;

import holders.ValueHolder;
import holders.ValueHolderJob;

import drawing.DrawingScope;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;

import functions.Function0;

public final class StateActionLambda implements Function0 {
    public final int kind;
    public final Object state;
    public final Object scope;

    @Override
    public final Object invoke() {
        switch (kind) {
            // Kind 0 needs two MutableState values: state is cleared to null and scope is set to false.
            case 0:
                ((MutableState) state).setValue(null);
                ((MutableState) scope).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                PrefetchIndexCalculator calc = (PrefetchIndexCalculator) state;
                ShapeProvider policy = calc.shape;
                DrawingScope measureScope = (DrawingScope) scope;
                // The outline is recomputed from the drawing scope's current size and layout
                // direction and replaces the one stored on the calculator.
                calc.outline = policy.createOutline(measureScope.drawContext.getSize(), measureScope.getLayoutDirection(), measureScope);
                return Unit.INSTANCE;
            case 2:
                ValueHolder holder = (ValueHolder) state;
                boolean launched;
                if (holder.shouldLaunch()) {
                    ValueHolderJob job = new ValueHolderJob(holder, null);
                    // The job is launched only when shouldLaunch returns true; the Boolean result,
                    // not Unit, tells the caller which happened.
                    CoroutineBuilders.launch((CoroutineScope) scope, null, null, job, 3);
                    launched = true;
                } else {
                    launched = false;
                }
                return launched;
            // Every kind other than 0, 1 and 2, including negative ones, ends here: state must be
            // ItemCallbacks and scope the SelectableItem given to onItemChosen.
            default:
                ((selection.ItemCallbacks) state).onItemChosen.invoke((selection.SelectableItem) scope);
                return Unit.INSTANCE;
        }
    }

    public StateActionLambda(int kind, Object state, Object scope) {
        this.kind = kind;
        this.state = state;
        this.scope = scope;
    }
}
