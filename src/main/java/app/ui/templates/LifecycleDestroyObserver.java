/*
 * Lifecycle observer that stops the ExchangeViewModel's timer once the observed owner reports
 * ON_DESTROY; it takes effect only after being added to a Lifecycle.
 */
package app.ui.templates;

import app.livescore.ExchangeViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleDestroyObserver implements LifecycleEventObserver {
    public final ExchangeViewModel presenter;

    public LifecycleDestroyObserver(ExchangeViewModel exchangeViewModel) {
        this.presenter = exchangeViewModel;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Every other event, such as ON_STOP, is ignored.
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.presenter.stopTimer();
        }
    }
}
