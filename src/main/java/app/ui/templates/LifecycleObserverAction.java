/*
 * Lifecycle observer whose behaviour depends on variant. Variant 0 stops a LiveScore2ViewModel's
 * timer on ON_DESTROY, and any other variant publishes its target as AppState.activeContent on
 * ON_START. Each variant ignores every other event.
 */
package app.ui.templates;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import app.di.AppState;
import app.livescore.LiveScore2ViewModel;

public final class LifecycleObserverAction implements LifecycleEventObserver {
    public final int variant;
    /**
     * Its runtime type must match variant, since each branch casts it: a LiveScore2ViewModel for
     * variant 0.
     */
    public final Object target;

    public LifecycleObserverAction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (variant) {
            case 0:
                // A wrong target type shows up only as a ClassCastException when this event
                // arrives, not at construction.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ((LiveScore2ViewModel) target).stopTimer();
                }
                return;
            default:
                // In other variants, target must be an androidx.compose.runtime.internal.ComposableLambda. On each ON_START it becomes
                // AppState.activeContent.
                if (event == Lifecycle.Event.ON_START) {
                    ((androidx.compose.runtime.MutableState) AppState.activeContent).setValue((androidx.compose.runtime.internal.ComposableLambda) target);
                }
                return;
        }
    }
}
