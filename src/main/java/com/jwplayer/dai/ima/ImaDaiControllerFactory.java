/*
 * Assembles an ImaDaiController together with the objects it depends on: a stream player, an event
 * forwarder and the shared IMA SDK factory.
 */
package com.jwplayer.dai.ima;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.player.PlaybackConfig;
import com.jwplayer.provider.ProviderSource;
import com.longtailvideo.jwplayer.core.events.sources.EventSource;

import common.ListSupplier;

import eventtypes.PlaybackEventType;
import eventtypes.PlaylistEventType;
import eventtypes.ProgressEventType;

import playback.MainRepository;

import java.util.ArrayList;
import java.util.List;

public final class ImaDaiControllerFactory {
    /**
     * Log messages from this factory are discarded here.
     */
    private static void logInternal(String str) {
        // Logging is disabled
    }

    public static void log(String str) {
        logInternal(str);
    }

    public static ImaDaiController create(Context context, LifecycleEventDispatcher lifecycleEventDispatcher,
                                          MainRepository player, PlaybackConfig config,
                                          EventSource<PlaybackEventType> firstFrameSource,
                                          EventSource<PlaylistEventType> playlistItemSource,
                                          EventSource<ProgressEventType> timeSource,
                                          ViewGroup viewGroup, ProviderSource adConfig,
                                          List<View> obstructingViews, ImaSdkSettings imaSdkSettings,
                                          ListSupplier sdkHolder) {
        // The same logger instance is given to both the stream player and the controller.
        android.support.v4.media.a_2 logger = new android.support.v4.media.a_2(13);

        // The callback list starts empty and is owned by the stream player.
        ArrayList<VideoStreamPlayer.VideoStreamPlayerCallback> callbacks = new ArrayList<>();
        DaiStreamPlayer streamPlayer = new DaiStreamPlayer(callbacks, logger, adConfig,
                playlistItemSource, firstFrameSource, config);
        ImaSdkFactory sdkFactory = ImaSdkFactory.getInstance();
        // The forwarder gets the SDK holder supplied by the bridge; the controller sends all ad
        // events and errors through it.
        DaiEventForwarder eventForwarder = new DaiEventForwarder(sdkHolder);
        return new ImaDaiController(context, lifecycleEventDispatcher, streamPlayer,
                logger, player, firstFrameSource, playlistItemSource, timeSource, viewGroup, obstructingViews,
                imaSdkSettings, eventForwarder, sdkFactory);
    }
}
