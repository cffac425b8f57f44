// Stand-in for the JW Player Android SDK (com.jwplayer), which no registry here serves: only what the app calls.
// A plain black view with a player that plays no media: it takes the playlist of setup(), moves through the
// states (BUFFERING, PLAYING, PAUSED, COMPLETE, IDLE) as the app drives it, counts the position on the clock
// while playing, and reports each change and the position to the listeners added for its EventType. It does
// no licence handling of its own: the app's licence check stays where it is.
package com.jwplayer.pub.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.FrameLayout;
import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.*;
import com.jwplayer.pub.api.events.listeners.EventListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class JWPlayerView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Player player = new Player();

    public JWPlayerView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public JWPlayer getPlayer() {
        return player;
    }

    /** Hands the player to the listener (a step the player posts once it is set up). */
    public static void e(JWPlayer.PlayerInitializationListener listener, JWPlayer player) {
        listener.onPlayerInitialized(player);
    }

    /** The same as e(), for the second set-up path. */
    public static void g(JWPlayer.PlayerInitializationListener listener, JWPlayer player) {
        listener.onPlayerInitialized(player);
    }

    /** Hands the player to the listener on the main thread; the owner's ON_DESTROY stops it. */
    public void getPlayerAsync(Context context, LifecycleOwner owner, JWPlayer.PlayerInitializationListener listener) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) player.stop();
        });
        handler.post(() -> listener.onPlayerInitialized(player));
    }

    private final class Player implements JWPlayer {
        private static final long TICK_MS = 250;
        private final Map<EventType, List<EventListener>> listeners = new EnumMap<>(EventType.class);
        private PlayerConfig config;
        private List<PlaylistItem> playlist = Collections.emptyList();
        private PlayerState state = PlayerState.IDLE;
        private double position;
        private long lastTick;
        private final Runnable tick = this::tick;

        @Override
        public void setup(PlayerConfig config) {
            stopTicking();
            this.config = config;
            playlist = config.getPlaylist() == null ? Collections.emptyList() : config.getPlaylist();
            position = 0;
            state = PlayerState.IDLE;
            if (playlist.isEmpty()) {
                dispatch(EventType.SETUP_ERROR, new SetupErrorEvent(this, "No playable sources found", 100001));
                return;
            }
            dispatch(EventType.PLAYLIST_ITEM, new PlaylistItemEvent(this, 0, playlist.get(0)));
            dispatch(EventType.READY, new ReadyEvent(this));
            if (config.getAutostart()) play();
        }

        @Override
        public PlayerConfig getConfig() {
            return config;
        }

        @Override
        public void play() {
            if (playlist.isEmpty() || state == PlayerState.PLAYING || state == PlayerState.BUFFERING) return;
            boolean fresh = state == PlayerState.IDLE || state == PlayerState.COMPLETE;
            if (fresh) {
                position = 0;
                state = PlayerState.BUFFERING;
                dispatch(EventType.BUFFER, new BufferEvent(this));
            }
            handler.post(() -> {
                if (state != PlayerState.BUFFERING && state != PlayerState.PAUSED) return;
                state = PlayerState.PLAYING;
                dispatch(EventType.PLAY, new PlayEvent(this));
                if (fresh) dispatch(EventType.FIRST_FRAME, new FirstFrameEvent(this));
                lastTick = SystemClock.elapsedRealtime();
                handler.postDelayed(tick, TICK_MS);
            });
        }

        @Override
        public void pause() {
            if (state != PlayerState.PLAYING && state != PlayerState.BUFFERING) return;
            stopTicking();
            state = PlayerState.PAUSED;
            dispatch(EventType.PAUSE, new PauseEvent(this));
        }

        @Override
        public void stop() {
            stopTicking();
            if (state == PlayerState.IDLE) return;
            state = PlayerState.IDLE;
            position = 0;
            dispatch(EventType.IDLE, new IdleEvent(this));
        }

        @Override
        public void seek(double position) {
            double duration = getDuration();
            this.position = Math.max(0, duration > 0 ? Math.min(position, duration) : position);
            dispatch(EventType.SEEKED, new SeekedEvent(this));
            dispatch(EventType.TIME, new TimeEvent(this, this.position, duration));
        }

        private void tick() {
            if (state != PlayerState.PLAYING) return;
            long now = SystemClock.elapsedRealtime();
            position += (now - lastTick) / 1000.0;
            lastTick = now;
            double duration = getDuration();
            if (duration > 0 && position >= duration) {
                position = duration;
                dispatch(EventType.TIME, new TimeEvent(this, position, duration));
                state = PlayerState.COMPLETE;
                dispatch(EventType.COMPLETE, new CompleteEvent(this));
                return;
            }
            dispatch(EventType.TIME, new TimeEvent(this, position, duration));
            handler.postDelayed(tick, TICK_MS);
        }

        private void stopTicking() {
            handler.removeCallbacks(tick);
        }

        @Override
        public PlayerState getState() {
            return state;
        }

        @Override
        public double getPosition() {
            return position;
        }

        @Override
        public double getDuration() {
            PlaylistItem item = getPlaylistItem();
            return item == null ? 0 : item.getDuration();
        }

        @Override
        public List<PlaylistItem> getPlaylist() {
            return playlist;
        }

        @Override
        public PlaylistItem getPlaylistItem() {
            // This is always the first item, unlike JW Player, which returns the item now playing,
            // because this stub never moves past index 0.
            return playlist.isEmpty() ? null : playlist.get(0);
        }

        /**
         * The empty body means this stub does no picture-in-picture set-up, unlike JW Player,
         * whose method registers the activity for picture-in-picture.
         */
        @Override
        public void registerActivityForPip(Activity activity, ActionBar actionBar) {
        }

        @Override
        public boolean addListener(EventType type, EventListener listener) {
            List<EventListener> list = listeners.get(type);
            if (list == null) listeners.put(type, list = new ArrayList<>());
            return !list.contains(listener) && list.add(listener);
        }

        @Override
        public boolean removeListener(EventType type, EventListener listener) {
            List<EventListener> list = listeners.get(type);
            return list != null && list.remove(listener);
        }

        private void dispatch(EventType type, Event event) {
            List<EventListener> list = listeners.get(type);
            if (list == null) return;
            for (EventListener l : new ArrayList<>(list)) {
                switch (type) {
                    case READY: if (l instanceof VideoPlayerEvents.OnReadyListener) ((VideoPlayerEvents.OnReadyListener) l).onReady((ReadyEvent) event); break;
                    case SETUP_ERROR: if (l instanceof VideoPlayerEvents.OnSetupErrorListener) ((VideoPlayerEvents.OnSetupErrorListener) l).onSetupError((SetupErrorEvent) event); break;
                    case PLAYLIST_ITEM: if (l instanceof VideoPlayerEvents.OnPlaylistItemListener) ((VideoPlayerEvents.OnPlaylistItemListener) l).onPlaylistItem((PlaylistItemEvent) event); break;
                    case PLAY: if (l instanceof VideoPlayerEvents.OnPlayListener) ((VideoPlayerEvents.OnPlayListener) l).onPlay((PlayEvent) event); break;
                    case PAUSE: if (l instanceof VideoPlayerEvents.OnPauseListener) ((VideoPlayerEvents.OnPauseListener) l).onPause((PauseEvent) event); break;
                    case BUFFER: if (l instanceof VideoPlayerEvents.OnBufferListener) ((VideoPlayerEvents.OnBufferListener) l).onBuffer((BufferEvent) event); break;
                    case IDLE: if (l instanceof VideoPlayerEvents.OnIdleListener) ((VideoPlayerEvents.OnIdleListener) l).onIdle((IdleEvent) event); break;
                    case COMPLETE: if (l instanceof VideoPlayerEvents.OnCompleteListener) ((VideoPlayerEvents.OnCompleteListener) l).onComplete((CompleteEvent) event); break;
                    case TIME: if (l instanceof VideoPlayerEvents.OnTimeListener) ((VideoPlayerEvents.OnTimeListener) l).onTime((TimeEvent) event); break;
                    case SEEKED: if (l instanceof VideoPlayerEvents.OnSeekedListener) ((VideoPlayerEvents.OnSeekedListener) l).onSeeked((SeekedEvent) event); break;
                    case FIRST_FRAME: if (l instanceof VideoPlayerEvents.OnFirstFrameListener) ((VideoPlayerEvents.OnFirstFrameListener) l).onFirstFrame((FirstFrameEvent) event); break;
                    // SEEK and ERROR events end here with no listener called, because this stub
                    // has no listener interface for them, unlike JW Player.
                    default: break;
                }
            }
        }
    }
}
