/*
 * Wraps one of fourteen deferred calls in a Runnable; the integer selector decides which call
 * run() makes and how its three untyped arguments are cast. Most branches forward to static
 * callbacks in DRM, media-source or ad SDK code; one builds an event message and sends it through
 * a dispatcher, and the last drives Open Measurement tracking. That last branch keeps the session
 * manager's current ad in step with the ad passed in, finishing the sessions of the ad it
 * replaces. It then lazily starts a video ad session for each pending tracker before recording the
 * requested event on every tracker that has not failed.
 */
package androidx.media3.exoplayer.drm;

import android.content.Context;
import android.view.View;

import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import dispatch.MessageDispatcher;

import messages.EventMessage;
import messages.MessageCallback;
import messages.MessageEntry;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.l2_2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.ads.mediation.mintegral.MintegralMediationAdapter$a;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.iab.omid.library.erstream.Omid;
import com.iab.omid.library.erstream.adsession.AdEvents;
import com.iab.omid.library.erstream.adsession.AdSession;
import com.iab.omid.library.erstream.adsession.AdSessionConfiguration;
import com.iab.omid.library.erstream.adsession.CreativeType;
import com.iab.omid.library.erstream.adsession.ImpressionType;
import com.iab.omid.library.erstream.adsession.Owner;
import com.iab.omid.library.erstream.adsession.media.MediaEvents;
import com.iab.omid.library.erstream.adsession.media.Position;
import com.iab.omid.library.erstream.adsession.media.VastProperties;
import com.inmobi.media.Ob;
import com.inmobi.media.Sb;
import com.inmobi.media.wc_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.ironsource.c7_2;
import com.ironsource.el;
import com.ironsource.sj_2;
import com.ironsource.wg_2;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.services.ads.operation.show.ShowModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.vungle.ads.internal.load.c_2$b;

import display.AdContainer;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Map;

import model.AdPayload;

import omsdk.OmidSessionManager;
import omsdk.SessionState;

import omsession.OmidSession;

import org.json.JSONObject;

import ad.tracking.AdEventType;
import ad.tracking.OmidAdTracker;
import ad.tracking.TrackedAd;

public final class EventDispatchRunnable implements Runnable {
    public final int taskType;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public EventDispatchRunnable(Object firstArg, int taskType, Object secondArg, Object thirdArg) {
        this.taskType = taskType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Fixes the selector at 12; the map, context and completion callback become the three
     * arguments that the init branch reads.
     */
    public EventDispatchRunnable(MintegralMediationAdapter adapter, Map<String, String> map, Context context, InitializationCompleteCallback initializationCompleteCallback) {
        this.taskType = 12;
        this.firstArg = map;
        this.secondArg = context;
        this.thirdArg = initializationCompleteCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (taskType) {
            case 0:
                DrmSessionEventListener.EventDispatcher.e((DrmSessionEventListener.EventDispatcher) firstArg, (DrmSessionEventListener) secondArg, (Exception) thirdArg);
                return;
            case 1:
                MediaSourceEventListener.EventDispatcher.e((MediaSourceEventListener.EventDispatcher) firstArg, (MediaSourceEventListener) secondArg, (MediaLoadData) thirdArg);
                return;
            case 2:
                // Builds a fresh event message holding the entry from secondArg and sends it with
                // the callback in thirdArg; the builder itself is handed to send, not a built
                // message.
                MessageDispatcher dispatcher = (MessageDispatcher) firstArg;
                EventMessage.Builder builder = EventMessage.newBuilder();
                builder.setEntry((MessageEntry) secondArg);
                dispatcher.send(builder, (MessageCallback) thirdArg);
                return;
            case 3:
                l2_2.O((AppLovinAdRewardListener) firstArg, (AppLovinAd) secondArg, (Map) thirdArg);
                return;
            case 4:
                l2_2.p((AppLovinAdViewEventListener) firstArg, (AppLovinAd) secondArg, (AppLovinAdView) thirdArg);
                return;
            case 5:
                c7_2.b((c7_2) firstArg, (sj_2) secondArg, (wg_2) thirdArg);
                return;
            case 6:
                el.q((LevelPlayAdInfo) firstArg, (LevelPlayAdError) secondArg, (el) thirdArg);
                return;
            case 7:
                ShowModuleDecoratorTimeout.a((ShowOperationState) firstArg, (UnityAds.UnityAdsShowError) secondArg, (String) thirdArg);
                return;
            case 8:
                SdkProperties.a((IUnityAdsInitializationListener) firstArg, (UnityAds.UnityAdsInitializationError) secondArg, (String) thirdArg);
                return;
            case 9:
                c_2$b.b((com.vungle.ads.internal.load.c_2) firstArg, (com.vungle.ads.internal.downloader.c_2) secondArg, (com.vungle.ads.internal.downloader.a_2.a_3) thirdArg);
                return;
            case 10:
                Ob.c((String) firstArg, (Map) secondArg, (Sb) thirdArg);
                return;
            case 11:
                wc_2.b((InMobiUnifiedIdInterface) firstArg, (JSONObject) secondArg, (Error) thirdArg);
                return;
            case 12:
                // The same Context goes to init and to the wrapper around the completion callback,
                // and init is given that wrapper to report back through.
                MintegralMediationAdapter.c.init((Map) firstArg, (Context) secondArg, new MintegralMediationAdapter$a((Context) secondArg, (InitializationCompleteCallback) thirdArg));
                return;
            default:
                OmidSessionManager sessionManager = (OmidSessionManager) firstArg;
                // When the measurement SDK is not active, the whole branch is skipped: the current
                // ad is not switched and no event is tracked.
                if (Omid.isActive()) {
                    TrackedAd currentAd = sessionManager.currentAd;
                    TrackedAd trackedAd = (TrackedAd) secondArg;
                    // The switch happens when there is no current ad or when the ids differ; an ad
                    // with the same id as the current one keeps it, and its trackers are not
                    // finished.
                    if (currentAd == null || currentAd.id != trackedAd.id) {
                        if (currentAd != null) {
                            ArrayDeque<OmidAdTracker> previousTrackers = currentAd.trackers;
                            if (previousTrackers != null) {
                                Iterator<OmidAdTracker> iterator = previousTrackers.iterator();
                                while (iterator.hasNext()) {
                                    OmidAdTracker tracker = iterator.next();
                                    // Only trackers that already hold a session are told the
                                    // session finished; trackers without one are left untouched.
                                    if (tracker.omidSession != null) {
                                        tracker.track(AdEventType.OMSDK_SESSION_FINISHED, currentAd);
                                    }
                                }
                            }
                        }
                        sessionManager.currentAd = trackedAd;
                    }
                    ArrayDeque<OmidAdTracker> trackers = trackedAd.trackers;
                    if (trackers != null) {
                        Iterator<OmidAdTracker> iterator = trackers.iterator();
                        while (iterator.hasNext()) {
                            OmidAdTracker tracker = iterator.next();
                            // Failed trackers are skipped entirely, including for the event being
                            // tracked, and their setup is never retried here.
                            if (tracker.state != SessionState.Failed) {
                                // Only a Pending tracker gets a session built; trackers in any
                                // other state go straight to tracking.
                                if (tracker.state == SessionState.Pending) {
                                    SessionState started = SessionState.Started;
                                    // The state is set to Started before the session is built;
                                    // later checks require that it is still Started, and otherwise
                                    // the tracker is marked Failed.
                                    tracker.state = started;
                                    try {
                                        // Creates a natively owned video session with
                                        // begin-to-render impressions, using a context the session
                                        // manager builds for this tracker.
                                        AdSession createAdSession = AdSession.createAdSession(AdSessionConfiguration.createAdSessionConfiguration(CreativeType.VIDEO, ImpressionType.BEGIN_TO_RENDER, Owner.NATIVE, Owner.NATIVE, false), sessionManager.createContext(tracker));
                                        OmidSession session = new OmidSession();
                                        session.adSession = createAdSession;
                                        // The new session is attached only if the tracker has none
                                        // yet; otherwise its ad session is cleared, which sends
                                        // the tracker to Failed just below.
                                        if (tracker.omidSession == null && tracker.state == started) {
                                            tracker.omidSession = session;
                                        } else {
                                            session.adSession = null;
                                        }
                                        AdSession adSession = (AdSession) session.adSession;
                                        if (adSession == null || tracker.state != started) {
                                            tracker.state = SessionState.Failed;
                                        } else {
                                            // The event objects are created and the session is
                                            // started only when either event object is missing.
                                            if (((AdEvents) session.adEvents) == null || ((MediaEvents) session.mediaEvents) == null) {
                                                session.adEvents = AdEvents.createAdEvents(adSession);
                                                session.mediaEvents = MediaEvents.createMediaEvents((AdSession) session.adSession);
                                                // The ad view and payload come from the manager's
                                                // shared view source; if its value is null or not an
                                                // AdContainer, the resulting exception is caught
                                                // below and the tracker is marked Failed.
                                                AdContainer container = (AdContainer) sessionManager.adViewSource.value;
                                                session.payload = (AdPayload) container.payload;
                                                ((AdSession) session.adSession).registerAdView((View) container.view);
                                                // prepareSession runs after the view is registered
                                                // and before start, so whatever it sets up is in
                                                // place when the session starts.
                                                sessionManager.prepareSession(session);
                                                ((AdSession) session.adSession).start();
                                                ((AdEvents) session.adEvents).loaded(VastProperties.createVastPropertiesForNonSkippableMedia(false, Position.MIDROLL));
                                                // The tracker is marked Completed only after the
                                                // loaded event, so a throw at any earlier step
                                                // leaves it for the catch.
                                                tracker.state = SessionState.Completed;
                                            }
                                        }
                                    } catch (Exception e) {
                                        // Any setup failure is printed and marks the tracker
                                        // Failed, so later runs skip it; this run still records
                                        // the event on it below.
                                        e.printStackTrace();
                                        tracker.state = SessionState.Failed;
                                    }
                                }
                                // Every tracker that was not Failed when the loop reached it
                                // records the event type from thirdArg against the ad passed in,
                                // whether or not it was just started.
                                tracker.track((AdEventType) thirdArg, trackedAd);
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
