/*
 * Drives one IMA dynamic ad insertion session: it owns the SDK ads loader, display container and
 * stream manager, listens to loader, stream and app lifecycle events, and passes ad events on to a
 * DaiEventForwarder. DaiNativeBridge sets fallbackUrl and resultCallback and asks the loader for a
 * stream; onAdsManagerLoaded then stores and starts the stream manager, whose events come back
 * through onAdEvent and errors through onAdError. onAdEvent drops repeated playback states, tracks
 * whether an ad break is running, labels ad-less events with a pre, mid or post position from the
 * last player time, and turns cue point changes into player cue markers. release tears all of this
 * down and also runs on lifecycle destroy.
 */
package com.jwplayer.dai.ima;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.CuePoint;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.StreamDisplayContainer;
import com.google.ads.interactivemedia.v3.api.StreamManager;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.jwplayer.lifecycle.LifecycleEvent;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.lifecycle.OnDestroyObserver;
import com.jwplayer.lifecycle.OnPauseObserver;
import com.jwplayer.lifecycle.OnResumeObserver;
import com.jwplayer.pub.api.PauseReason;
import com.jwplayer.pub.api.events.FirstFrameEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.TimeEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.markers.CueMarker;
import com.longtailvideo.jwplayer.core.events.sources.EventSource;

import eventbus.PlayerEventBus;

import eventtypes.PlaybackEventType;
import eventtypes.PlaylistEventType;
import eventtypes.ProgressEventType;

import overlay.OverlayState;

import playback.MainRepository;
import playback.PrefetchIndexCalculator;

import ui.ControlsView;
import ui.PlayerControls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ImaDaiController implements AdErrorEvent.AdErrorListener, AdEvent.AdEventListener,
        AdsLoader.AdsLoadedListener, OnResumeObserver, OnPauseObserver, OnDestroyObserver,
        VideoPlayerEvents.OnFirstFrameListener, VideoPlayerEvents.OnPlaylistItemListener,
        VideoPlayerEvents.OnTimeListener {

    public interface LogListener {
        void log(String msg);
    }

    public interface DaiResultCallback {
        void onResult(DaiRequestResult result);
    }

    private final ViewGroup adContainer;
    private final Context context;
    private final EventSource<PlaybackEventType> firstFrameSource;
    private final EventSource<PlaylistEventType> playlistItemSource;
    private final EventSource<ProgressEventType> timeSource;
    /**
     * Key of the single entry in the ad tag data map built by onAdEvent.
     */
    private final String adPositionKey = "adposition";
    private final String emptyValue = "";
    private LogListener logger;
    AdsLoader adsLoader;
    String fallbackUrl;
    DaiResultCallback resultCallback;
    /**
     * True between AD_BREAK_STARTED and AD_BREAK_ENDED; lifecycle pause and resume only act while
     * it is set.
     */
    boolean inAdBreak = false;
    /**
     * Last ad event other than AD_PROGRESS, used to drop repeated STARTED, RESUMED and PAUSED
     * events; release clears it so the next session starts without history.
     */
    private AdEvent lastAdEvent = null;
    /**
     * Latest player time update, used to work out the ad position for events that carry no ad.
     */
    private TimeEvent lastTimeEvent;
    private StreamDisplayContainer displayContainer;
    ImaSdkSettings imaSdkSettings;
    DaiStreamPlayer streamPlayer;
    private List<View> overlays;
    final ImaSdkFactory sdkFactory;
    StreamManager streamManager;
    MainRepository player;
    private final DaiEventForwarder eventForwarder;

    public ImaDaiController(Context context, LifecycleEventDispatcher lifecycleEventDispatcher,
                            DaiStreamPlayer streamPlayer, LogListener logger, MainRepository player,
                            EventSource<PlaybackEventType> firstFrameSource,
                            EventSource<PlaylistEventType> playlistItemSource,
                            EventSource<ProgressEventType> timeSource, ViewGroup adContainer, List<View> overlays,
                            ImaSdkSettings sdkSettings, DaiEventForwarder eventForwarder, ImaSdkFactory sdkFactory) {
        this.context = context;
        this.player = player;
        this.firstFrameSource = firstFrameSource;
        this.playlistItemSource = playlistItemSource;
        this.timeSource = timeSource;
        this.adContainer = adContainer;
        this.imaSdkSettings = sdkSettings;
        this.sdkFactory = sdkFactory;
        this.streamPlayer = streamPlayer;
        this.logger = logger;
        // Overlays are assigned first, so the first container registers them too.
        this.overlays = overlays;
        this.createSdkObjects();
        this.eventForwarder = eventForwarder;
        // Lifecycle observers are added once per controller; onDestroy then runs release.
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_RESUME, this);
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_PAUSE, this);
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_DESTROY, this);
        this.registerListeners();
    }

    /**
     * Each call replaces displayContainer and adsLoader with new SDK objects built from the
     * current imaSdkSettings, streamPlayer, adContainer and overlays, so it is called again
     * whenever the settings change.
     */
    public void createSdkObjects() {
        if (imaSdkSettings == null) {
            imaSdkSettings = sdkFactory.createImaSdkSettings();
            // The device locale is lowercased for the SDK, for example en_US becomes en_us.
            imaSdkSettings.setLanguage(context.getResources().getConfiguration().locale.toString().toLowerCase(
                    Locale.US));
        }
        // Settings supplied from setup may lack a language, so the device locale fills the gap
        // there too.
        if (imaSdkSettings.getLanguage() == null || imaSdkSettings.getLanguage().isEmpty()) {
            imaSdkSettings.setLanguage(context.getResources().getConfiguration().locale.toString().toLowerCase(
                    Locale.US));
        }
        // Set on every call, so supplied settings are overwritten with this player type.
        imaSdkSettings.setPlayerType("DAISamplePlayer");
        displayContainer = sdkFactory.createStreamDisplayContainer();
        displayContainer.setVideoStreamPlayer(streamPlayer);
        displayContainer.setAdContainer(adContainer);
        if (overlays != null) {
            for (View view : overlays) {
                displayContainer.registerVideoControlsOverlay(view);
            }
        }
        adsLoader = sdkFactory.createAdsLoader(context, imaSdkSettings, displayContainer);
    }

    /**
     * Order matters: the loader is told content is done and stops notifying this controller before
     * it is released, then the stream manager is destroyed, then player and stream player event
     * subscriptions end.
     */
    public void release() {
        this.inAdBreak = false;
        if (this.adsLoader != null) {
            this.adsLoader.contentComplete();
            this.adsLoader.removeAdErrorListener(this);
            this.adsLoader.removeAdsLoadedListener(this);
            this.adsLoader.release();
            this.adsLoader = null;
        }
        if (this.streamManager != null) {
            this.streamManager.destroy();
            this.streamManager = null;
        }
        this.unregisterListeners();
        if (this.streamPlayer != null) {
            this.streamPlayer.eventSource.removeListener(this.streamPlayer);
        }
        this.lastAdEvent = null;
    }

    /**
     * Subscribes to the player's playlist item, first frame and time events; only the time events
     * are used, to track the player position.
     */
    public void registerListeners() {
        ((PlayerEventBus) this.playlistItemSource).subscribe(PlaylistEventType.PLAYLIST_ITEM, this);
        ((PlayerEventBus) this.firstFrameSource).subscribe(PlaybackEventType.FIRST_FRAME, this);
        ((PlayerEventBus) this.timeSource).subscribe(ProgressEventType.TIME, this);
    }

    public void unregisterListeners() {
        ((PlayerEventBus) this.playlistItemSource).unsubscribe(PlaylistEventType.PLAYLIST_ITEM, this);
        ((PlayerEventBus) this.firstFrameSource).unsubscribe(PlaybackEventType.FIRST_FRAME, this);
        ((PlayerEventBus) this.timeSource).unsubscribe(ProgressEventType.TIME, this);
    }

    @Override
    public void onAdError(AdErrorEvent adErrorEvent) {
        eventForwarder.forwardAdError(adErrorEvent);
        // The error is forwarded first, so it reaches the forwarder even when no result is
        // pending.
        String errorMessage = "Error: " +  adErrorEvent.getError().getMessage() + "\n";
        if (logger != null) {
            logger.log(errorMessage);
        }
        if (logger != null) {
            logger.log("Playing fallback Url\n");
        }
        // Notify the result with the fallback URL
        if (this.resultCallback != null) {
            // success false with format -1 tells the page to play the fallback URL; the callback
            // is cleared so a later error cannot send the fallback a second time.
            this.resultCallback.onResult(new DaiRequestResult(this.fallbackUrl, false,
                    -1));
            resultCallback = null;
        }
    }

    @Override
    public void onAdEvent(AdEvent adEvent) {
        // Progress is read before any filtering and passed with the event to the forwarder.
        VideoProgressUpdate currentProgress = displayContainer.getVideoStreamPlayer().getContentProgress();

        // Ignore repeated PAUSED / RESUMED / STARTED events
        if (this.lastAdEvent != null &&
                (adEvent.getType() == AdEvent.AdEventType.PAUSED || adEvent.getType() == AdEvent.AdEventType.RESUMED ||
                adEvent.getType() == AdEvent.AdEventType.STARTED)) {
            // An event passes only if its type differs from the last one and the pair is not
            // STARTED and RESUMED in either order: PAUSED after PAUSED is dropped, RESUMED after
            // STARTED is dropped, RESUMED after PAUSED passes.
            if (adEvent.getType() != this.lastAdEvent.getType() &&
                    !((adEvent.getType() == AdEvent.AdEventType.STARTED || adEvent.getType() == AdEvent.AdEventType.RESUMED) &&
                            (this.lastAdEvent.getType() == AdEvent.AdEventType.STARTED || this.lastAdEvent.getType() == AdEvent.AdEventType.RESUMED))) {
            } else {
                return;
            }
        }
        // A click-through marks the player's pause reason so the pause that follows is attributed
        // to the click.
        switch (adEvent.getType()) {
            case AD_BREAK_STARTED:
                this.inAdBreak = true;
                break;
            case AD_BREAK_ENDED:
                this.inAdBreak = false;
                break;
            case CLICKED:
                ((PrefetchIndexCalculator) this.player).pauseReason = PauseReason.CLICK_THROUGH;
                break;
        }

        HashMap<String, String> adTagData = null;
        // Position data is built only for events without an ad and only once a time update has
        // been seen; otherwise null is forwarded.
        if (adEvent.getAd() == null && this.lastTimeEvent != null) {
            List<CuePoint> cuePoints = streamManager.getCuePoints();
            adTagData = new HashMap<>();
            if (!cuePoints.isEmpty()) {
                // Times are truncated to whole seconds before comparing, so 305.9 is treated as
                // 305.
                int playerTime = (int) this.lastTimeEvent.getPosition();
                CuePoint inCuePoint = null;
                // Look for a matching cue point
                for (CuePoint cuePoint : cuePoints) {
                    // The first cue point whose whole-second range holds the player time is taken,
                    // ends included.
                    if (playerTime >= (int) cuePoint.getStartTime() && playerTime <= (int) cuePoint.getEndTime()) {
                        inCuePoint = cuePoint;
                        break;
                    }
                }
                // If a matching cue point was found, the player time is in a cue point
                if (inCuePoint == null) {
                    adTagData = null;
                } else {
                    int cuePointTime = (int) inCuePoint.getStartTime();
                    // With cue points 0 to 10, 300 to 330 and 600 to 630, a time of 5 gives pre,
                    // 305 gives mid and 610 gives post; a time such as 100 matches none, so null
                    // is forwarded.
                    CuePoint lastCuePoint = cuePoints.get(cuePoints.size() - 1);
                    if (cuePointTime == 0) {
                        adTagData.put(adPositionKey, "pre");
                    } else if (cuePointTime >= (int) lastCuePoint.getStartTime() && cuePointTime <= (int) lastCuePoint.getEndTime()) {
                        adTagData.put(adPositionKey, "post");
                    } else {
                        adTagData.put(adPositionKey, "mid");
                    }
                }
            } else {
                // With no cue points yet, an ad-less event is treated as a pre-roll.
                adTagData.put(adPositionKey, "pre");
            }
        }

        eventForwarder.forwardAdEvent(adEvent, currentProgress, this.streamManager, adTagData);
        // Cue marker updates happen after forwarding and only when the cue point set changes.
        if (adEvent.getType() == AdEvent.AdEventType.CUEPOINTS_CHANGED) {
            MainRepository player = this.player;
            if (player != null) {
                addCueMarkers(player, this.streamManager.getCuePoints());
            }
        }

        // AD_PROGRESS is not stored, so progress ticks do not break the repeat check between
        // playback state events.
        if (adEvent.getType() != AdEvent.AdEventType.AD_PROGRESS) {
            this.lastAdEvent = adEvent;
        }
    }

    /**
     * Builds one marker per cue point that does not start at 0, so pre-rolls get no marker; the
     * offset is the start time as text, for example 300.0 becomes "300.0".
     */
    private static void addCueMarkers(MainRepository player, List<CuePoint> cuePoints) {
        if (cuePoints != null) {
            ArrayList<CueMarker> cueMarkers = new ArrayList<>();
            for (int i = 0; i < cuePoints.size(); i++) {
                CuePoint cuePoint = cuePoints.get(i);
                if (cuePoint.getStartTime() != 0) {
                    String offset = String.valueOf(cuePoint.getStartTime());
                    cueMarkers.add(new CueMarker(offset, null, "Advertisement", "ads"));
                }
            }
            ((PrefetchIndexCalculator) player).setCueMarkers(cueMarkers);
        }
    }

    @Override
    public void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
        // The stream manager arrives only after a stream request succeeds; listeners are attached
        // before init so its first events reach this controller.
        this.streamManager = adsManagerLoadedEvent.getStreamManager();
        this.streamManager.addAdErrorListener(this);
        this.streamManager.addAdEventListener(this);
        this.streamManager.init();
    }

    @Override
    public void onFirstFrame(FirstFrameEvent firstFrameEvent) {
    }

    @Override
    public void onPlaylistItem(PlaylistItemEvent playlistItemEvent) {
    }

    @Override
    public void onTime(TimeEvent timeEvent) {
        // Only the latest time event is kept.
        this.lastTimeEvent = timeEvent;
    }

    @Override
    public void onDestroy() {
        this.release();
    }

    @Override
    public void onResume() {
        // Only while an ad break runs, the overlay and controls are shown again and a RESUMED
        // event is sent through onAdEvent, so the repeat check drops it if the last state was
        // already STARTED or RESUMED.
        if (this.eventForwarder != null && this.streamPlayer != null && this.inAdBreak) {
            OverlayState overlayState = ((ControlsView) this.streamPlayer.controlsView).overlay;
            overlayState.visible = true;
            View overlayView = overlayState.view;
            if (overlayView != null) {
                overlayView.setVisibility(View.VISIBLE);
            }
            ((PlayerControls) this.streamPlayer.controls).setActive(true);
            this.onAdEvent(createAdEvent(AdEvent.AdEventType.RESUMED));
            this.eventForwarder.adPlaying = true;
        }
    }

    @Override
    public void onPause() {
        // The forwarder is marked as not playing before the PAUSED event, mirroring onResume,
        // which marks playing after the RESUMED event.
        if (this.eventForwarder != null && this.streamPlayer != null && this.inAdBreak) {
            this.eventForwarder.adPlaying = false;
            this.onAdEvent(createAdEvent(AdEvent.AdEventType.PAUSED));
        }
    }

    // Builds an ad event of the given type for pauses and resumes driven by the app lifecycle
    private AdEvent createAdEvent(final AdEvent.AdEventType type) {
        return new AdEvent() {
            @Override
            public AdEvent.AdEventType getType() {
                return type;
            }

            @Override
            public Ad getAd() {
                return streamManager != null ? streamManager.getCurrentAd() : null;
            }

            @Override
            public Map<String, String> getAdData() {
                return null;
            }
        };
    }

    /**
     * Returns JSON with start and end in stream seconds, or an empty string when no stream manager
     * exists, no cue point precedes the time, or the preceding one has already played.
     */
    public String getCuePointJson(int currentTime) {
        if (this.streamManager == null) {
            return "";
        }
        CuePoint cuePoint = streamManager.getPreviousCuePointForStreamTime(currentTime);
        // Cue point returned may be a previously played one
        if (cuePoint == null || cuePoint.isPlayed()) {
            return "";
        }
        JSONObject cuePointJson = new JSONObject();
        try {
            cuePointJson.put("start", cuePoint.getStartTime());
            cuePointJson.put("end", cuePoint.getEndTime());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return cuePointJson.toString();
    }
}
