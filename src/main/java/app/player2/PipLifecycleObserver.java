/*
 * Registers the current activity for picture-in-picture on ON_START. It does so only for the pager
 * page this observer was created for, and only while CommonKt reports PiP mode as active.
 */
package app.player2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jwplayer.pub.api.JWPlayer;
import com.brivotor.core.App;
import com.brivotor.core.util.CommonKt;

import androidx.compose.foundation.pager.PagerState;

public final class PipLifecycleObserver implements LifecycleEventObserver {
    public final int $i;
    public final PagerState $pagerState;
    public final ConfigState $viewModel;

    public PipLifecycleObserver(int i, PagerState pagerState, ConfigState viewModel) {
        this.$i = i;
        this.$pagerState = pagerState;
        this.$viewModel = viewModel;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            PagerState pagerState = this.$pagerState;
            if (pagerState != null && this.$i == pagerState.getCurrentPage() && CommonKt.isPipModeActive()) {
                ConfigState configState = this.$viewModel;
                // Skips when registration has already happened, when the player is playing or
                // paused, or when the view model is dismissed.
                if (configState.pipRegistered || configState.getState() == ConfigState.PlayerState2.PLAYING || configState.getState() == ConfigState.PlayerState2.PAUSED || configState.dismissed) {
                    return;
                }
                JWPlayer player = configState.player;
                if (player != null) {
                    player.registerActivityForPip((AppCompatActivity) App.AppHolder.getActivity(), ((AppCompatActivity) App.AppHolder.getActivity()).getSupportActionBar());
                    // Set only after a successful registration, so later ON_START events take the
                    // early return above; a null player leaves the flag false, so a later start
                    // can try again.
                    configState.pipRegistered = true;
                }
            }
        }
    }
}
