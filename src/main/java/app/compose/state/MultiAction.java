/*
 * Action whose behaviour depends on kind, with state and scope cast per branch. Kind 0 hands a
 * date picker's selected millis to a callback, kind 1 launches the splash effect, kind 2 clears
 * the search text and focus, kind 3 checks a link field before setting a flag, and any other kind
 * may launch a ValueHolderJob. Kind 1 returns what CoroutineBuilders.launch returns, the last
 * branch returns a Boolean, and the rest return Unit.
 */
package app.compose.state;

import androidx.compose.runtime.MutableState;

import com.brivotor.core.util.CommonKt;

import pickers.DateSelection;

import lang.Unit;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;

import scheduling.IoDispatcher;
import scheduling.IoScheduler;

import ui.screen.builder.FirstConfigViewModel;

import app.splash.SplashScreenEffectKt;

import focus.FocusController;

import holders.ValueHolder;
import holders.ValueHolderJob;

public final class MultiAction implements functions.Function0 {
    public final int kind;
    public final Object state;
    public final Object scope;

    @Override
    public final Object invoke() {
        boolean launched = false;
        Object scope = this.scope;
        Object state = this.state;
        switch (kind) {
            case 0:
                // The selection is a boxed Long and is handed to the callback unchanged.
                Long selectedMillis = ((DateSelection) scope).getSelectedDateMillis();
                ((functions.Function1) state).invoke(selectedMillis);
                return Unit.INSTANCE;
            case 1:
                IoDispatcher dispatcher = Dispatchers.scheduler;
                IoScheduler mode = IoScheduler.INSTANCE;
                // The lambda takes the coroutine's receiver and continuation and calls
                // SplashScreenEffect with the view model and that continuation, so the effect runs
                // as the body of the launched coroutine.
                kotlin.jvm.functions.Function2 effect = (s, c) -> SplashScreenEffectKt.SplashScreenEffect((FirstConfigViewModel) scope, (kotlin.coroutines.Continuation) c);
                return CoroutineBuilders.launch((CoroutineScope) state, mode, null, effect, 2);
            case 2:
                ((MutableState) ((SearchViewModel2) state).getSearchText()).setValue("");
                ((FocusController) scope).clearFocus(false);
                return Unit.INSTANCE;
            case 3:
                // Empty text shows a toast and leaves the flag alone; any non-empty text, even
                // only spaces, sets scope to true.
                if (((CharSequence) ((MutableState) state).getValue()).length() == 0) {
                    CommonKt.showToast("Haber Linki Giriniz");
                } else {
                    Boolean value = Boolean.TRUE;
                    ((MutableState) scope).setValue(value);
                }
                return Unit.INSTANCE;
            default:
                ValueHolder holder = (ValueHolder) state;
                // Same conditional launch as kind 2 of StateActionLambda: launched stays false
                // unless shouldLaunch holds.
                if (holder.shouldLaunch()) {
                    ValueHolderJob job = new ValueHolderJob(holder, null);
                    CoroutineBuilders.launch((CoroutineScope) scope, null, null, job, 3);
                    launched = true;
                }
                return launched;
        }
    }

    public MultiAction(int kind, Object state, Object scope) {
        this.kind = kind;
        this.state = state;
        this.scope = scope;
    }
}
