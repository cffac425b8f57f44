/*
 * Exposes methods to the player's web page under the JavaScript name DaiNativePlugin and carries
 * them out natively through an IMA DAI controller. Each call from the page is posted to the
 * handler, so controller creation, stream requests, pause, resume and teardown run on the
 * handler's thread in the order the page issued them. requestStream, pauseAd and resumeAd use the
 * controller that init builds, so init must come first. SDK settings come from the latest setup
 * event and are handed to the controller when it is created and again on every stream request. The
 * outcome of a request goes back to the page as a script call.
 */
package com.jwplayer.dai.ima;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwner;

import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.StreamRequest;
import com.jwplayer.api.config.ads.dai.DaiAdvertisingConfig;
import com.jwplayer.api.json.parsers.ImaDaiSettingsJsonHelper;
import com.jwplayer.dai.ImaSettingsHelper;
import com.jwplayer.events.internal.setup.SetupEvent;
import com.jwplayer.events.internal.setup.SetupEvents;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.player.PlaybackConfig;
import com.jwplayer.provider.ProviderSource;
import com.jwplayer.pub.api.FriendlyAdObstructions;
import com.jwplayer.pub.api.configuration.ads.dai.ImaDaiAdvertisingConfig;
import com.jwplayer.pub.api.media.ads.dai.ImaDaiSettings;
import com.longtailvideo.jwplayer.core.WebPlayer;
import com.longtailvideo.jwplayer.core.events.sources.EventSource;

import common.ListSupplier;

import eventbus.PlayerEventBus;

import eventtypes.PlaybackEventType;
import eventtypes.PlaylistEventType;
import eventtypes.ProgressEventType;
import eventtypes.SetupEventType;

import playback.MainRepository;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens for setup events only to pick up the IMA SDK settings that later controllers and stream
 * requests use.
 */
public final class DaiNativeBridge implements SetupEvents.OnSetupListener {

    private final Handler handler;
    private final LifecycleEventDispatcher lifecycleDispatcher;
    private final MainRepository player;
    private final PlaybackConfig config;
    private final WebPlayer webPlayer;
    private final ImaDaiControllerFactory controllerFactory;
    private final Context context;
    private final EventSource<PlaybackEventType> frameSource;
    private final EventSource<PlaylistEventType> playlistSource;
    private final EventSource<ProgressEventType> timeSource;
    private final EventSource<SetupEventType> setupSource;
    private final ImaDaiSettingsJsonHelper jsonParser;
    private final ProviderSource adsConfig;
    private final ListSupplier sdkHolder;
    private final ViewGroup adContainer;
    private final FriendlyAdObstructions friendlyObstructions;
    private ImaDaiController adsController;
    /**
     * Written by onSetup and read each time a controller is built and each time a stream is
     * requested, so a new setup reaches the next request without rebuilding the controller.
     */
    private ImaSdkSettings imaSdkSettings;
    private final LifecycleOwner lifecycleOwner;

    public DaiNativeBridge(ViewGroup adContainer, WebView webViewJs, Handler handler, Context context,
                           LifecycleEventDispatcher lifecycleEventDispatcher, MainRepository player, PlaybackConfig config,
                           WebPlayer webPlayer, ImaDaiControllerFactory controllerFactory,
                           EventSource<PlaybackEventType> firstFrameSource,
                           EventSource<PlaylistEventType> playlistItemSource,
                           EventSource<ProgressEventType> timeSource, FriendlyAdObstructions friendlyObstructions,
                           ProviderSource adsConfig, ImaDaiSettingsJsonHelper jsonParser,
                           EventSource<SetupEventType> setupSource,
                           ListSupplier sdkHolder, LifecycleOwner lifecycleOwner) {
        this.adContainer = adContainer;
        this.handler = handler;
        this.context = context;
        this.lifecycleDispatcher = lifecycleEventDispatcher;
        this.player = player;
        this.config = config;
        this.webPlayer = webPlayer;
        this.controllerFactory = controllerFactory;
        this.frameSource = firstFrameSource;
        this.playlistSource = playlistItemSource;
        this.timeSource = timeSource;
        this.friendlyObstructions = friendlyObstructions;
        this.adsConfig = adsConfig;
        this.jsonParser = jsonParser;
        this.setupSource = setupSource;
        this.sdkHolder = sdkHolder;
        this.lifecycleOwner = lifecycleOwner;

        ((PlayerEventBus) setupSource).subscribe(SetupEventType.SETUP, this);

        // Registering through the handler keeps the WebView call on the handler's thread, like
        // every other call this bridge makes.
        handler.post(() -> addJavascriptInterface(webViewJs));
    }

    @JavascriptInterface
    public void requestStream(final String adTag, final String fallbackUrl) {
        // adTag is the JSON settings string that requestStreamInternal parses; fallbackUrl is what
        // the page receives if the request cannot be made or fails.
        this.handler.post(() -> requestStreamInternal(adTag, fallbackUrl));
    }

    @JavascriptInterface
    public void init() {
        // Every init releases the previous controller and builds a new one.
        this.handler.post(() -> createAdsController());
    }

    @JavascriptInterface
    public void destroy() {
        handler.post(() -> releaseAdsController());
    }

    @JavascriptInterface
    public void pauseAd(boolean isAccessibilityEnabled)
    {
        handler.post(() -> pauseAdNow());
    }

    @JavascriptInterface
    public void resumeAd()
    {
        handler.post(() -> resumeAdNow());
    }

    private void addJavascriptInterface(WebView webView) {
        // Methods marked @JavascriptInterface become reachable from the page's scripts as
        // DaiNativePlugin.methodName.
        webView.addJavascriptInterface(this, "DaiNativePlugin");
    }

    private void resumeAdNow() {
        this.adsController.onResume();
    }

    /**
     * Safe to call repeatedly: after the first release the field is null and later calls do
     * nothing.
     */
    private void releaseAdsController() {
        if (this.adsController != null) {
            this.adsController.release();
            this.adsController = null;
        }
    }

    private void createAdsController()
    {
        // The obstruction views are read at build time, so views added after init are registered
        // only by the next init.
        List<View> obstructingViews = this.friendlyObstructions.getList();
        releaseAdsController();

        this.adsController = ImaDaiControllerFactory.create(context, lifecycleDispatcher, player, config, frameSource,
                playlistSource, timeSource, adContainer, adsConfig, obstructingViews, imaSdkSettings, sdkHolder);
    }

    /**
     * Unlike the other page calls this one is not posted, because the page needs the JSON string
     * back synchronously; an empty string means there is no unplayed cue point before that time.
     */
    @JavascriptInterface
    public String getPreviousCuePointForStreamTime(int i) {
        return adsController.getCuePointJson(i);
    }

    private void pauseAdNow()
    {
        adsController.onPause();
    }

    @Override
    public void onSetup(SetupEvent event) {
        // Cleared first so that a setup without DAI advertising leaves null, and createSdkObjects
        // then builds default settings.
        imaSdkSettings = null;
        if (event.playerConfig.getAdvertisingConfig() instanceof DaiAdvertisingConfig) {
            DaiAdvertisingConfig advertisingConfig = (DaiAdvertisingConfig) event.playerConfig.getAdvertisingConfig();
            imaSdkSettings = ImaSettingsHelper.createImaSdkSettings(ImaSdkFactory.getInstance(),
                    advertisingConfig.sdkSettings);
        } else if (event.playerConfig.getAdvertisingConfig() instanceof ImaDaiAdvertisingConfig) {
            ImaDaiAdvertisingConfig advertisingConfig = (ImaDaiAdvertisingConfig) event.playerConfig.getAdvertisingConfig();
            imaSdkSettings = advertisingConfig.getImaSdkSettings();
        }
    }

    private void requestStreamInternal(String configJson, String fallbackUrl) {
        ImaDaiSettings imaDaiSettings = null;
        try {
            // A parse failure is only printed; the settings stay null and the request is handled
            // as the teardown case in the else branch below.
            imaDaiSettings = this.jsonParser.parseJson(configJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Each request rebuilds the SDK objects with the latest setup settings, replacing the
        // controller's display container and ads loader, and subscribes the controller to the
        // player's playlist, first-frame and time events.
        this.adsController.imaSdkSettings = imaSdkSettings;
        this.adsController.createSdkObjects();
        this.adsController.registerListeners();
        if (imaDaiSettings != null) {
            if (this.adsController.adsLoader != null) {
                this.adsController.adsLoader.contentComplete();
            }
            // The callback reports to the page by script, for example url "u", success true and
            // streamFormat 2 become finishedDaiRequest("u", true, 'hls'); a null URL is sent as
            // the string "null" and a fallback result with format -1 is labelled 'other'.
            ImaDaiController.DaiResultCallback onResult = new ImaDaiController.DaiResultCallback() {
                @Override
                public void onResult(DaiRequestResult result) {
                    StringBuilder builder = new StringBuilder(
                            "playerInstance.plugins.daiPluginSdk.finishedDaiRequest(");
                    builder.append(JSONObject.quote(String.valueOf(result.url)));
                    builder.append(", ");
                    builder.append(result.success);
                    builder.append(", '");

                    int mediaOriginId = result.streamFormat;
                    String streamType;
                    switch (mediaOriginId) {
                    case 0:
                        streamType = "ism";
                        break;
                    case 1:
                        streamType = "mpd";
                        break;
                    case 2:
                        streamType = "hls";
                        break;
                    default:
                        streamType = "other";
                        break;
                    }
                    builder.append(streamType);
                    builder.append("');");

                    webPlayer.runScript(builder.toString(), true);
                }
            };
            // A stream manager left from an earlier request is destroyed so its events stop
            // reaching the controller before a new stream is loaded.
            if (this.adsController.streamManager != null) {
                this.adsController.streamManager.destroy();
                this.adsController.streamManager = null;
            }

            // Removing before adding keeps the controller registered exactly once on the loader,
            // even if it was already registered.
            this.adsController.adsLoader.removeAdErrorListener(this.adsController);
            this.adsController.adsLoader.removeAdsLoadedListener(this.adsController);
            this.adsController.adsLoader.addAdErrorListener(this.adsController);
            this.adsController.adsLoader.addAdsLoadedListener(this.adsController);

            StreamRequest request = null;
            // An asset key wins over a CMS and video id pair: with an asset key the request is for
            // a live stream, otherwise both ids are needed for a VOD request.
            if (imaDaiSettings.getAssetKey() != null) {
                request = this.adsController.sdkFactory.createLiveStreamRequest(imaDaiSettings.getAssetKey(),
                        imaDaiSettings.getApiKey());
            } else if (imaDaiSettings.getCmsId() != null && imaDaiSettings.getVideoId() != null) {
                request = this.adsController.sdkFactory.createVodStreamRequest(imaDaiSettings.getCmsId(),
                        imaDaiSettings.getVideoId(), imaDaiSettings.getApiKey());
            }
            if (request != null) {
                // Any stream type other than DASH, including none, is requested as HLS.
                if (imaDaiSettings.getStreamType() == ImaDaiSettings.StreamType.DASH) {
                    request.setFormat(StreamRequest.StreamFormat.DASH);
                } else {
                    request.setFormat(StreamRequest.StreamFormat.HLS);
                }
                if (imaDaiSettings.getAdTagParameters() != null) {
                    request.setAdTagParameters(imaDaiSettings.getAdTagParameters());
                }
            }

            if (request != null) {
                this.adsController.adsLoader.requestStream(request);
            } else {
                // Without an asset key or a CMS and video id there is no stream to ask for: the
                // page gets the fallback URL at once, as after an ad error.
                onResult.onResult(new DaiRequestResult(fallbackUrl, false, -1));
            }

            // Handle fallback Url and result callback which indicates if DAI stream request succeeded
            this.adsController.fallbackUrl = fallbackUrl;
            // onAdError reads resultCallback and fallbackUrl to send the fallback once, and the
            // stream player receives the same callback to report its own result.
            this.adsController.resultCallback = onResult;
            this.adsController.streamPlayer.resultCallback = onResult;
        } else {
            // Without parseable settings the controller is taken out of DAI mode: the break flag
            // is cleared, the loader is told content is done and stops notifying the controller,
            // and player events are no longer followed.
            this.adsController.inAdBreak = false;
            if (this.adsController.adsLoader != null) {
                this.adsController.adsLoader.contentComplete();
                this.adsController.adsLoader.removeAdErrorListener(this.adsController);
                this.adsController.adsLoader.removeAdsLoadedListener(this.adsController);
            }
            this.adsController.unregisterListeners();
        }
    }
}
