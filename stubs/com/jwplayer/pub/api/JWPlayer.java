// Stand-in for the JW Player Android SDK (com.jwplayer), which no registry here serves: only what the app calls.
package com.jwplayer.pub.api;

import android.app.Activity;
import androidx.appcompat.app.ActionBar;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.listeners.EventListener;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import java.util.List;

public interface JWPlayer {
    void setup(PlayerConfig config);

    PlayerConfig getConfig();

    void play();

    void pause();

    /** Pauses or resumes the ad playing; the stand-in plays no ads, so there is nothing to pause. */
    default void pauseAd(boolean pause) {
    }

    void stop();

    /** Whether the player's control bar shows; the stand-in draws none. */
    default boolean isControlBarVisible() {
        return false;
    }

    /** The player's version; the stand-in reports its own. */
    default String getVersionCode() {
        return "stand-in";
    }

    void seek(double position);

    PlayerState getState();

    double getPosition();

    double getDuration();

    List<PlaylistItem> getPlaylist();

    PlaylistItem getPlaylistItem();

    void registerActivityForPip(Activity activity, ActionBar actionBar);

    boolean addListener(EventType type, EventListener listener);

    boolean removeListener(EventType type, EventListener listener);

    interface PlayerInitializationListener {
        void onPlayerInitialized(JWPlayer player);
    }
}
