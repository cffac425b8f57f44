/*
 * Builds three web-backed media providers that share the handlers and composables of one
 * PlayerComponents bundle. Each provider still gets its own event forwarder, view, router,
 * initializer, ExoPlayer controller, caption converter and URL resolver. createPlayers calls
 * createPlayer three times and pairs each result with a ProviderBridge that carries its loop index
 * and the WebView. It returns the providers in index order. Each createPlayer call appends two
 * entries to the caller's initialization listener list, so that list must accept additions.
 */
package com.jwplayer.webview;

import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;

import ads.AdsPlayerBridge;
import ads.EventForwarder;
import ads.HostController;

import com.jwplayer.api.internal.json.JsonHelperProvider;
import com.jwplayer.api.internal.json.PlaylistItemJsonHelper;
import com.jwplayer.core.provider.AnalyticsBridge;
import com.jwplayer.provider.UrlResolver;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.pub.api.ExoPlayerSettings;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.media.captions.CaptionTextConverter;
import com.jwplayer.pub.api.offline.OfflineDelegate;
import com.jwplayer.pub.view.JWPlayerView;
import com.longtailvideo.jwplayer.utils.logging.LogCatOutput;

import components.MediaComposables;
import components.PlayerComponents;

import events.AdDeliveryHandler;
import events.PlaylistEventHandler;

import exo.ExoPlayerController;

import app.fonts.FontLoader;

import java.util.ArrayList;
import java.util.List;

import playback.EventRouter;
import playback.MediaSourceComposable;
import playback.PlaybackInitializer;
import playback.SerializerHelper;

import player.PlayerEventListener;

import providers.MediaProvider;
import providers.ProviderBridge;
import providers.WebMediaProvider;

import timing.Clock;

import player2.PlayerView2;

public final class PlayerFactory {
    public static List<MediaProvider> createPlayers(
            LifecycleEventDispatcher lifecycleEventDispatcher,
            WebView webView,
            Handler mainHandler,
            Context context,
            JWPlayerView playerView,
            ExoPlayerSettings exoSettings,
            PlayerComponents mediaComponents,
            HostController playerHost,
            MediaSourceComposable mediaSourceComposable,
            PlayerEventListener playerEventListener,
            SerializerHelper serializerHelper,
            boolean autoLaunchEnabled,
            List<JWPlayer.PlayerInitializationListener> initializationListeners,
            AdsPlayerBridge bridgeAdsPlayer,
            AnalyticsBridge bridgeAnalyticsPlayer,
            AdDeliveryHandler adDeliveryHandler,
            LogCatOutput logCatOutput,
            OfflineDelegate offlineDelegate) {

        // Capacity matches the loop count, and provider i ends up at list index i, the same index
        // its ProviderBridge is given.
        List<MediaProvider> players = new ArrayList<>(3);
        for (int i = 0; i < 3; i++) {
            WebMediaProvider player = createPlayer(
                    lifecycleEventDispatcher,
                    mainHandler,
                    context,
                    playerView,
                    exoSettings,
                    mediaComponents,
                    playerHost,
                    mediaSourceComposable,
                    playerEventListener,
                    serializerHelper,
                    autoLaunchEnabled,
                    initializationListeners,
                    bridgeAdsPlayer,
                    bridgeAnalyticsPlayer,
                    adDeliveryHandler,
                    logCatOutput,
                    offlineDelegate
            );
            // The bridge gets the shared main handler and WebView, plus this provider and its
            // index 0, 1 or 2; no reference to it is kept here.
            new ProviderBridge(
                    mainHandler,
                    player,
                    i,
                    webView
            );
            players.add(player);
        }
        return players;
    }

    public static WebMediaProvider createPlayer(
            LifecycleEventDispatcher lifecycleEventDispatcher,
            Handler mainHandler,
            Context context,
            JWPlayerView playerView,
            ExoPlayerSettings exoSettings,
            PlayerComponents mediaComponents,
            HostController playerHost,
            MediaSourceComposable mediaSourceComposable,
            PlayerEventListener playerEventListener,
            SerializerHelper serializerHelper,
            boolean autoLaunchEnabled,
            List<JWPlayer.PlayerInitializationListener> initializationListeners,
            AdsPlayerBridge bridgeAdsPlayer,
            AnalyticsBridge bridgeAnalyticsPlayer,
            AdDeliveryHandler adDeliveryHandler,
            LogCatOutput logCatOutput,
            OfflineDelegate offlineDelegate) {

        PlaylistItemJsonHelper jsonHelper = JsonHelperProvider.providePlaylistItemJsonHelperInstance();
        FontLoader fontLoader = new FontLoader(context, 0);
        // Playlist events go to both the primary and secondary playlist handlers, in that order,
        // while player, caption and error events go to the primary handlers only.
        EventForwarder eventForwarder = new EventForwarder(
                mainHandler,
                new PlaylistEventHandler[]{
                        mediaComponents.primaryHandlers.playlistHandler,
                        mediaComponents.secondaryHandlers.playlistHandler
                },
                mediaComponents.primaryHandlers.playerHandler,
                mediaComponents.primaryHandlers.captionsHandler,
                mediaComponents.primaryHandlers.errorHandler
        );
        PlayerView2 playerView2 = new PlayerView2(
                context,
                playerView,
                mainHandler,
                playerHost
        );
        // The router joins the primary and secondary time handlers with the primary media, error
        // and caption handlers. This one instance is shared by the initializer below and by the
        // provider.
        EventRouter eventRouter = new EventRouter(
                mediaComponents.primaryHandlers.timeHandler,
                mediaComponents.secondaryHandlers.timeHandler,
                mediaComponents.primaryHandlers.mediaHandler,
                mediaComponents.primaryHandlers.errorHandler,
                mediaComponents.primaryHandlers.captionsHandler
        );
        PlaybackInitializer playbackInitializer = new PlaybackInitializer(
                mediaComponents.primaryHandlers.stateHandler,
                mediaComponents.primaryHandlers.playlistHandler,
                eventRouter,
                serializerHelper,
                new Clock()
        );
        // The initializer is added before its provider, so three createPlayers iterations append
        // six listeners in the order initializer, provider, initializer, provider and so on.
        initializationListeners.add(playbackInitializer);
        // The controller receives the per-player PlayerView2 and the playback listener taken from
        // playerEventListener, along with the primary player, track and view handlers.
        ExoPlayerController exoController = new ExoPlayerController(
                context,
                lifecycleEventDispatcher,
                playerView,
                mainHandler,
                playerHost,
                exoSettings,
                mediaComponents.primaryHandlers.playerHandler,
                mediaComponents.primaryHandlers.trackHandler,
                mediaComponents.primaryHandlers.viewHandler,
                playerView2,
                playerEventListener.playbackListener,
                offlineDelegate);
        CaptionTextConverter captionTextConverter = new CaptionTextConverter();
        // A fresh resolver per provider means the scheme each one remembers from absolute URLs
        // doesn't carry over between providers.
        UrlResolver urlResolver = new UrlResolver();
        MediaComposables mediaComposables = mediaComponents.composables;
        // The flag is inverted for the provider: autoLaunchEnabled set to true gives false here.
        Boolean autoLaunchDisabled = !autoLaunchEnabled;

        // The store, state and source composables come from the shared PlayerComponents, while the
        // MediaSourceComposable parameter is passed in separately. Both quality handlers go in,
        // primary first.
        WebMediaProvider player = new WebMediaProvider(
                fontLoader,
                lifecycleEventDispatcher,
                mainHandler,
                exoController,
                playerHost,
                mediaComposables.sourceComposable,
                playerEventListener,
                playbackInitializer,
                mediaComposables.stateComposable,
                mediaComposables.mediaStore,
                jsonHelper,
                mediaSourceComposable,
                autoLaunchDisabled,
                logCatOutput,
                captionTextConverter,
                mediaComponents.primaryHandlers.qualityHandler,
                mediaComponents.secondaryHandlers.qualityHandler,
                eventForwarder,
                bridgeAdsPlayer,
                urlResolver,
                bridgeAnalyticsPlayer,
                adDeliveryHandler,
                eventRouter
        );
        // The provider is registered last, after its initializer, so the listener order within one
        // call is fixed.
        initializationListeners.add(player);
        return player;
    }
}
