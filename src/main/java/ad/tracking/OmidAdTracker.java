/*
 * Forwards ad playback events to an Open Measurement ad session, sending each progress milestone
 * at most once. track is the single entry point. It drops types already recorded, defers events
 * while the state is Started, and in the Completed state first forces an impression. It then
 * records one-shot milestones and calls the matching AdEvents, MediaEvents or AdSession method on
 * omidSession. The completed, finishRunnable and handler fields tie COMPLETED to
 * OMSDK_SESSION_FINISHED: completion schedules a runnable one second later on the main thread, and
 * session-finished ends the session and cancels that runnable.
 */
package ad.tracking;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.l_2;
import androidx.annotation.NonNull;

import com.iab.omid.library.erstream.adsession.AdEvents;
import com.iab.omid.library.erstream.adsession.AdSession;
import com.iab.omid.library.erstream.adsession.media.InteractionType;
import com.iab.omid.library.erstream.adsession.media.MediaEvents;
import com.iab.omid.library.erstream.adsession.media.PlayerState;

import logging.SdkLogger;
import measurement.PrefetchIndexCalculator;
import media.PlayerWrapper;
import session.SessionState;
import tasks.DispatchRunnable;

import java.util.ArrayList;
import java.util.List;

public final class OmidAdTracker {

    /**
     * Only the seven milestone types from IMPRESSION to COMPLETED are ever added, so events such
     * as pause, mute or click can repeat.
     */
    public final ArrayList trackedTypes = new ArrayList();
    public final Handler handler;
    public String adId;
    public String sessionId;
    public List<TrackerEntry> trackers;
    public PrefetchIndexCalculator omidSession;
    public l_2 finishRunnable;
    public SessionState state;
    public boolean completed;

    {
        // Runs before either constructor body, so both constructors get a main-thread handler and
        // start in Pending, where track handles no event.
        this.completed = false;
        Looper looper = Looper.getMainLooper();
        Handler mainHandler = new Handler(looper);
        this.handler = mainHandler;
        this.state = SessionState.Pending;
    }

    public OmidAdTracker() {
    }

    public OmidAdTracker(String adId, @NonNull String sessionId, List<TrackerEntry> trackers) {
        this.adId = adId;
        this.sessionId = sessionId;
        this.trackers = trackers;
    }

    public final void track(@NonNull AdEventType type, @NonNull AdMedia media) {
        ArrayList trackedTypes = this.trackedTypes;
        // After completion only the session-finished event is still let through
        if (trackedTypes.indexOf(type) < 0 && (!this.completed || type == AdEventType.OMSDK_SESSION_FINISHED)) {
            // While Started, the event is handed with this tracker and media to a DispatchRunnable
            // posted 100 ms later; new Handler() binds to the calling thread's Looper, so the
            // caller must run on a looper thread.
            if (this.state == SessionState.Started) {
                Handler delayHandler = new Handler();
                Runnable retry = new DispatchRunnable(this, 13, type, media);
                delayHandler.postDelayed(retry, 100L);
            } else if (this.state == SessionState.Completed) {
                // A first call with MID_POINT recurses into track(IMPRESSION), which records and
                // sends the impression before MID_POINT is handled.
                AdEventType impressionType = AdEventType.IMPRESSION;
                if (type != impressionType && !trackedTypes.contains(impressionType)) {
                    this.track(impressionType, media);
                }

                // Recording happens before the session check, so a milestone arriving while
                // omidSession is null is marked done and never forwarded later.
                switch (type) {
                    case IMPRESSION:
                    case CREATIVE_VIEW:
                    case START:
                    case FIRST_QUARTILE:
                    case MID_POINT:
                    case THIRD_QUARTILE:
                    case COMPLETED:
                        trackedTypes.add(type);
                        break;
                    default:
                        break;
                }

                PrefetchIndexCalculator session = this.omidSession;
                if (session != null) {
                    MediaEvents mediaEvents = (MediaEvents) session.mediaEvents;
                    Handler handler = this.handler;

                    // Exceptions from the measurement calls are caught and logged, so they never
                    // reach the caller, and the milestone stays recorded.
                    try {
                        switch (type) {
                            case IMPRESSION:
                                ((AdEvents) this.omidSession.adEvents).impressionOccurred();
                                // Starts media tracking with the ad duration and the player's
                                // current volume, then posts a runnable due 1,200,000 ms (20
                                // minutes) later on a handler for the calling thread.
                                mediaEvents.start(media.duration, ((PlayerWrapper) this.omidSession.playerWrapper).player.getVolume());
                                SdkLogger.instance.debug("OMID - Impression");
                                new Handler().postDelayed(new androidx.core.widget.b_2(this, 22), 1200000L);
                                break;
                            case FIRST_QUARTILE:
                                mediaEvents.firstQuartile();
                                SdkLogger.instance.debug("OMID - First Quartile");
                                break;
                            case MID_POINT:
                                mediaEvents.midpoint();
                                SdkLogger.instance.debug("OMID - MidPoint");
                                break;
                            case THIRD_QUARTILE:
                                mediaEvents.thirdQuartile();
                                SdkLogger.instance.debug("OMID - Third Quartile");
                                break;
                            case COMPLETED:
                                // From here on, calls other than OMSDK_SESSION_FINISHED are
                                // dropped at the top of track.
                                this.completed = true;
                                mediaEvents.complete();
                                SdkLogger.instance.debug("OMID - Completed");
                                // Kept in finishRunnable so that an OMSDK_SESSION_FINISHED
                                // arriving within the one-second delay can cancel it.
                                l_2 finish = new l_2(this, 28);
                                this.finishRunnable = finish;
                                handler.postDelayed(finish, 1000L);
                                break;
                            case OMSDK_SESSION_FINISHED:
                                SdkLogger.instance.debug("OMID - OmSDK Session Finished");
                                if (this.omidSession != null) {
                                    ((AdSession) this.omidSession.adSession).finish();
                                }

                                if (this.finishRunnable != null) {
                                    handler.removeCallbacks(this.finishRunnable);
                                }
                                break;
                            case PAUSE:
                                mediaEvents.pause();
                                SdkLogger.instance.debug("OMID - Pause");
                                break;
                            case RESUME:
                                mediaEvents.resume();
                                SdkLogger.instance.debug("OMID - Resume");
                                break;
                            case MUTE:
                                // Mute reports volume 0, while unmute and volume changes report
                                // the player's live volume.
                                mediaEvents.volumeChange(0.0F);
                                SdkLogger.instance.debug("OMID - Mute");
                                break;
                            case UNMUTE:
                                mediaEvents.volumeChange(((PlayerWrapper) this.omidSession.playerWrapper).player.getVolume());
                                SdkLogger.instance.debug("OMID - Unmute");
                                break;
                            case VOLUME_CHANGED:
                                mediaEvents.volumeChange(((PlayerWrapper) this.omidSession.playerWrapper).player.getVolume());
                                SdkLogger.instance.debug("OMID - Volume Changed " + ((PlayerWrapper) this.omidSession.playerWrapper).player.getVolume());
                                break;
                            case FULLSCREEN:
                                mediaEvents.playerStateChange(PlayerState.FULLSCREEN);
                                SdkLogger.instance.debug("OMID - Fullscreen");
                                break;
                            case EXIT_FULLSCREEN:
                                mediaEvents.playerStateChange(PlayerState.NORMAL);
                                SdkLogger.instance.debug("OMID - Exit Fullscreen");
                                break;
                            case CLICK:
                                mediaEvents.adUserInteraction(InteractionType.CLICK);
                                SdkLogger.instance.debug("OMID - Click");
                                break;
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        SdkLogger.instance.error("OMID - " + e.getMessage());
                    }
                }
            }
        }
    }

    /**
     * Holds one tracker's event URL.
     */
    public static final class TrackerEntry {
        public String eventUrl;
    }
}
