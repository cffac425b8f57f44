// Stand-in for the JW Player Android SDK (com.jwplayer), which no registry here serves: only what the app calls.
package com.jwplayer.pub.api.events.listeners;

import com.jwplayer.pub.api.events.*;

/**
 * This stub declares eleven listener interfaces, fewer than JW Player, whose interface also has
 * others such as OnSeekListener and OnErrorListener.
 */
public interface VideoPlayerEvents {
    interface OnReadyListener extends EventListener {
        void onReady(ReadyEvent event);
    }

    interface OnSetupErrorListener extends EventListener {
        void onSetupError(SetupErrorEvent event);
    }

    interface OnPlaylistItemListener extends EventListener {
        void onPlaylistItem(PlaylistItemEvent event);
    }

    interface OnPlayListener extends EventListener {
        void onPlay(PlayEvent event);
    }

    interface OnPauseListener extends EventListener {
        void onPause(PauseEvent event);
    }

    interface OnBufferListener extends EventListener {
        void onBuffer(BufferEvent event);
    }

    interface OnIdleListener extends EventListener {
        void onIdle(IdleEvent event);
    }

    interface OnCompleteListener extends EventListener {
        void onComplete(CompleteEvent event);
    }

    interface OnTimeListener extends EventListener {
        void onTime(TimeEvent event);
    }

    interface OnSeekedListener extends EventListener {
        void onSeeked(SeekedEvent event);
    }

    interface OnFirstFrameListener extends EventListener {
        void onFirstFrame(FirstFrameEvent event);
    }
}
