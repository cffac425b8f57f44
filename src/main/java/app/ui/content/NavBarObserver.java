/*
 * Listens to lifecycle events and, on each ON_START, replaces the shared AppState.bottomBarContent
 * with a new ComposableLambda. That lambda wraps a PlayerScreenContent built from the captured
 * config, items and composition. This observer ignores all other events, so it sets the bar
 * content again every time its owner starts.
 */
package app.ui.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.brivotor.core.domain.model.NavBarConfig;

import java.util.ArrayList;

import app.di.AppState;
import app.functions.Function2;
import app.lang.Unit;
import app.player2.PlayerScreenContent;
import app.ui.model.ValueHolder;
import app.ui.slots.ComposableLambda;

public final class NavBarObserver implements LifecycleEventObserver {
    public final NavBarConfig config;
    public final ArrayList items;
    public final ValueHolder composition;

    public NavBarObserver(NavBarConfig config, ArrayList items, ValueHolder composition) {
        this.config = config;
        this.items = items;
        this.composition = composition;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Publishes the bottom bar content each time the owner starts.
        if (event == Lifecycle.Event.ON_START) {
            // Writing to this MutableState lets Compose readers of bottomBarContent pick up the
            // new lambda.
            MutableState<Function2<Composer, Integer, Unit>> bottomBarContent = AppState.bottomBarContent;
            ArrayList items = this.items;
            ValueHolder composition = this.composition;
            NavBarConfig config = this.config;
            // A new PlayerScreenContent is built on every start, from the same captured fields
            // each time.
            PlayerScreenContent playerScreenContent = new PlayerScreenContent(config, items, composition, 1);
            // The content is wrapped with a fixed key and the flag true before it is published.
            ComposableLambda composableLambda = new ComposableLambda(100322571, playerScreenContent, true);
            ((MutableState) bottomBarContent).setValue(composableLambda);
        }
    }
}
