/*
 * Routes lifecycle events to one of three view model actions, chosen by kind. The stored ViewModel
 * is cast to the type that kind expects, so a mismatched pair throws ClassCastException on the
 * first event that passes that branch's check.
 */
package app.player2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.livescore.ExchangeGraphicsViewModel;
import app.livescore.ExchangeViewModel;
import lv.CoroutineBuilders;

public final class LifecycleDispatchObserver implements LifecycleEventObserver {
    public final int kind;
    public final ViewModel viewModel;

    public LifecycleDispatchObserver(ViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        int kind = this.kind;
        ViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                if (event != Lifecycle.Event.ON_RESUME) {
                    return;
                }
                ConfigState configState = (ConfigState) viewModel;
                // Only a non-empty, unsubmitted query is acted on: search is turned off and the
                // observer coroutine is launched in the view model's own scope, which is cancelled
                // when the view model is cleared.
                if (((CharSequence) configState.queryState.getValue()).length() <= 0 || configState.submitted) {
                    return;
                }
                configState.searchActive.setValue(Boolean.FALSE);
                CoroutineBuilders.launch$default(ViewModelKt.getViewModelScope(configState), null, null, new ConfigState.LifecycleObserverCoroutine(configState, null), 3);
                return;
            // Kind 1 and the default both stop a timer on ON_DESTROY and ignore every other event;
            // they differ only in the view model class.
            case 1:
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ((ExchangeGraphicsViewModel) viewModel).stopTimer();
                    return;
                }
                return;
            default:
                if (event != Lifecycle.Event.ON_DESTROY) {
                    return;
                }
                ((ExchangeViewModel) viewModel).stopTimer();
                return;
        }
    }
}
