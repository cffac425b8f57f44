/*
 * A Runnable that stores a kind number, a target and an argument, and on run switches on the kind
 * to cast the target and argument and pass them to one matching call, so many different callbacks
 * can be posted as a single object type. Most branches make that one call and return. Case 14
 * turns newly seen in-playlist timed metadata events into cues and player messages. Case 20 folds
 * a pending playback update into its owner and applies the snapshot only when the owner's pending
 * count reaches zero. The fields are final and set once, so an instance always runs the same
 * branch.
 */
package androidx.media3.exoplayer.audio;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Looper;
import android.webkit.WebView;

import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import binding.Binding;

import app.player.bridge.LicenseBridge;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.p1_2;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.t2_2;
import com.huawei.agconnect.apms.hilog.HiLogAbility;
import com.inmobi.media.H5;
import com.inmobi.media.L4;
import com.inmobi.media.T1;
import com.inmobi.media.V9;
import com.inmobi.media.W9;
import com.inmobi.media.f2_2;
import com.inmobi.media.j8_2;
import com.ironsource.el;
import com.ironsource.hl_2;
import com.ironsource.iu_2;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.nr_2;
import com.ironsource.pl;
import com.ironsource.rr_2;
import com.ironsource.yr_2;
import com.jwplayer.pub.api.events.DateRangeEvent;
import com.jwplayer.pub.api.events.InPlaylistTimedMetadataEvent;
import com.jwplayer.pub.api.events.ProgramDateTimeEvent;
import com.jwplayer.pub.api.media.meta.DateRangeMetadataCue;
import com.jwplayer.pub.api.media.meta.MetadataCue;
import com.jwplayer.pub.api.media.meta.ProgramDateTimeMetadataCue;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdSize;
import com.unity3d.mediation.banner.LevelPlayBannerAdView;
import com.vungle.ads.internal.load.d_2;
import com.vungle.ads.internal.load.d_2$a;

import composer.Composer;

import content.ContentWrapper;

import events.ScreenEvent;

import fonts.FontLoader;

import functions.Function1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import metadata.CueDispatcher;
import metadata.MetadataTracker;

import playback.AudioSink2;

import app.validation.AudioPlayerOwner;
import player.CombinedTags;
import player.ComposableContent;
import player.PlaybackSnapshot;
import player.ShimmerTagsLambda;

import state.PlayerStates;

import story.StoryViewModel;

import util.Checks;
import util.PlayerConstants;

public final class e_2 implements Runnable {
	/**
	 * Selects the switch branch; any value with no matching case runs the default branch.
	 */
	public final int b;
	/**
	 * Cast to a different type in each branch, so a target that does not match its kind fails with
	 * ClassCastException only when run is called.
	 */
	public final Object c;
	public final Object d;

	public e_2(int kind, Object target, Object argument) {
		this.b = kind;
		this.c = target;
		this.d = argument;
	}

	@Override // java.lang.Runnable
	public final void run() {
		switch (this.b) {
			case 0:
				AudioRendererEventListener.EventDispatcher.g((AudioRendererEventListener.EventDispatcher) this.c, (Exception) this.d);
				return;
			case 1:
				DefaultAudioSink.b((AudioSink.Listener) this.c, (AudioSink.AudioTrackConfig) this.d);
				return;
			case 2:
				DrmSessionEventListener.EventDispatcher.f((DrmSessionEventListener.EventDispatcher) this.c, (DrmSessionEventListener) this.d);
				return;
			case 3:
				MaxFullscreenAdImpl.f((MaxFullscreenAdImpl) this.c, (String) this.d);
				return;
			case 4:
				com.applovin.impl.mediation.b_2.a((com.applovin.impl.mediation.b_2) this.c, (t2_2) this.d);
				return;
			case 5:
				com.applovin.impl.mediation.g_2.q((com.applovin.impl.mediation.g_2) this.c, (Activity) this.d);
				return;
			case 6:
				AppLovinAdServiceImpl.d((AppLovinAdServiceImpl) this.c, (p1_2) this.d);
				return;
			case 7:
				el.n((el) this.c, (LevelPlayAdSize) this.d);
				return;
			case 8:
				hl_2.v((hl_2) this.c, (LevelPlayAdError) this.d);
				return;
			case 9:
				iu_2.d((TestSuiteActivity) this.c, (LevelPlayBannerAdView) this.d);
				return;
			case 10:
				pl.e((pl) this.c, (LevelPlayAdError) this.d);
				return;
			case 11:
				yr_2.h((rr_2) this.c, (nr_2) this.d);
				return;
			case 12:
				d_2$a.a((d_2) this.c, (Throwable) this.d);
				return;
			case 13:
				ScreenEvent screenEvent = (ScreenEvent) this.d;
				((StoryViewModel) this.c).handle(screenEvent);
				return;
			case 14: {
				Binding binding = (Binding) this.c;
				// The incoming list is changed in place by removeAll, so the caller's list ends up
				// holding only the new events.
				List incoming = (ArrayList) this.d;
				MetadataTracker tracker = (MetadataTracker) binding.target;
				ArrayList seenEvents = tracker.seenEvents;
				// Dropping events already recorded, compared by equals, means an event that is
				// posted again is handled only once.
				incoming.removeAll(seenEvents);
				ArrayList newEvents = new ArrayList<>(incoming);
				// Events are recorded as seen before the holder check, so events that arrive while
				// there is no player are never turned into messages later.
				seenEvents.addAll(newEvents);
				if (tracker.playerHolder != null) {
					for (InPlaylistTimedMetadataEvent inPlaylistTimedMetadataEvent : (ArrayList<InPlaylistTimedMetadataEvent>) newEvents) {
						boolean isProgramDateTime = inPlaylistTimedMetadataEvent.getMetadataType() == InPlaylistTimedMetadataEvent.MetadataType.PROGRAM_DATE_TIME;
						boolean isDateRange = inPlaylistTimedMetadataEvent.getMetadataType() == InPlaylistTimedMetadataEvent.MetadataType.DATE_RANGE;
						CueDispatcher cueDispatcher = tracker.cueDispatcher;
						long position;
						if (isProgramDateTime) {
							ProgramDateTimeEvent programDateTimeEvent = (ProgramDateTimeEvent) inPlaylistTimedMetadataEvent;
							// Position is the program date-time in milliseconds minus the
							// tracker's base time; a date 10500 ms after the base gives a position
							// of 10500.
							position = programDateTimeEvent.getProgramDateTime().getTime() - tracker.baseTime;
							MetadataCue programDateTimeMetadataCue = new ProgramDateTimeMetadataCue(programDateTimeEvent.getRawTag(), programDateTimeEvent.getStart(), programDateTimeEvent.getEnd(), programDateTimeEvent.getProgramDateTime());
							// Cues starting within the first second are dispatched right away
							if (programDateTimeMetadataCue.getStart() < 1.0d) {
								cueDispatcher.dispatch(programDateTimeMetadataCue);
							} else {
								cueDispatcher.pendingCues.add(programDateTimeMetadataCue);
							}
						} else if (isDateRange) {
							DateRangeEvent dateRangeEvent = (DateRangeEvent) inPlaylistTimedMetadataEvent;
							Date startDate = dateRangeEvent.getStartDate();
							// With no start date, the start value is cast to long before it is
							// multiplied, so 12.7 becomes 12000 rather than 12700.
							position = startDate != null ? startDate.getTime() - tracker.baseTime : (long) dateRangeEvent.getStart() * 1000L;
							MetadataCue dateRangeMetadataCue = new DateRangeMetadataCue(dateRangeEvent.getRawTag(), dateRangeEvent.getStart(), dateRangeEvent.getEnd(), dateRangeEvent.getAttributes(), dateRangeEvent.getId(), dateRangeEvent.getStartDate(), dateRangeEvent.getDuration());
							if (dateRangeMetadataCue.getStart() < 1.0d) {
								cueDispatcher.dispatch(dateRangeMetadataCue);
							} else {
								cueDispatcher.pendingCues.add(dateRangeMetadataCue);
							}
						} else {
							// Other metadata types get no cue, only a player message, and their
							// start is truncated the same way before it is scaled by 1000.
							position = 1000L * (long) inPlaylistTimedMetadataEvent.getStart();
						}
						ArrayList messages = tracker.messages;
						// The tracker is the message target, and because delete-after-delivery is
						// off, the player delivers the message again each time playback reaches
						// the position again, for example after a seek back.
						PlayerMessage message = tracker.playerHolder.player.createMessage(tracker).setPosition(position).setDeleteAfterDelivery(false);
						ContentWrapper.Holder holder = ContentWrapper.holder;
						// Delivery happens on the main looper with the event as payload; the sent
						// message is kept in the tracker's list.
						messages.add(message.setLooper(Looper.getMainLooper()).setPayload(inPlaylistTimedMetadataEvent).send());
					}
				}
				return;
			}
			case 15:
				LicenseBridge licenseBridge = (LicenseBridge) this.c;
				// Calling getClass on a null bridge throws NullPointerException before the WebView
				// is touched.
				licenseBridge.getClass();
				((WebView) this.d).addJavascriptInterface(licenseBridge, "InitializationHandler");
				return;
			case 16:
				((Composer) this.c).state.text = (String) this.d;
				return;
			case 17:
				H5.a((H5) this.c, (j8_2) this.d);
				return;
			case 18:
				W9.a((Function1) this.c, (V9) this.d);
				return;
			case 19:
				f2_2.a((T1) this.c, (L4) this.d);
				return;
			case 20: {
				boolean changed = true;
				AudioPlayerOwner audioPlayerOwner = (AudioPlayerOwner) this.c;
				ComposableContent.Update update = (ComposableContent.Update) this.d;
				// The owner's pending count goes down by the update's count; with 3 pending and a
				// count of 2, remaining is 1 and nothing is applied yet.
				int remaining = audioPlayerOwner.pendingCount -= update.count;
				if (update.hasReason) {
					audioPlayerOwner.pendingReason = update.reason;
					audioPlayerOwner.hasPendingReason = true;
				}
				if (update.hasChange) {
					audioPlayerOwner.pendingChange = update.change;
				}
				// The update is applied only once no pending operations remain
				if (remaining == 0) {
					ShimmerTagsLambda shimmerTagsLambda = update.snapshot.tags;
					// When the owner's tags go from non-empty to empty, the saved index and
					// position are reset to -1 and 0.
					if (!audioPlayerOwner.snapshot.tags.isEmpty() && shimmerTagsLambda.isEmpty()) {
						audioPlayerOwner.savedIndex = -1;
						audioPlayerOwner.savedPosition = 0L;
					}
					if (!shimmerTagsLambda.isEmpty()) {
						List children = Arrays.asList(((CombinedTags) shimmerTagsLambda).children);
						// Each child is paired with the holder at the same index, so the counts
						// must match before any assignment is made.
						Checks.checkState(children.size() == audioPlayerOwner.holders.size());
						for (int index = 0; index < children.size(); index++) {
							((AudioPlayerOwner.SourceHolder) audioPlayerOwner.holders.get(index)).content = (ShimmerTagsLambda) children.get(index);
						}
					}
					boolean hasPendingReason = audioPlayerOwner.hasPendingReason;
					// Passed unchanged to applySnapshot whenever no new position is worked out
					// below.
					long position = -9223372036854775807L;
					if (hasPendingReason) {
						// An update with the same key whose start equals the owner's current
						// position is not treated as a change.
						if (update.snapshot.key.equals(audioPlayerOwner.snapshot.key) && update.snapshot.startPosition == audioPlayerOwner.snapshot.currentPosition) {
							changed = false;
						}
						if (changed) {
							if (!shimmerTagsLambda.isEmpty() && !update.snapshot.key.isNested()) {
								PlaybackSnapshot playbackSnapshot = update.snapshot;
								PlayerStates playerStates = playbackSnapshot.key;
								long startPosition = playbackSnapshot.startPosition;
								Object id = playerStates.id;
								// The owner's scratch entry is reused and filled by getEntry, so
								// no entry is allocated per update.
								ShimmerTagsLambda.Entry entry = audioPlayerOwner.scratchEntry;
								shimmerTagsLambda.getEntry(id, entry);
								// For example, a start of 2000 plus an entry offset of 500 gives
								// 2500.
								position = startPosition + entry.offset;
							} else {
								position = update.snapshot.startPosition;
							}
						}
					} else {
						changed = false;
					}
					// The flag is cleared before applying, so the next batch starts without a
					// reason.
					audioPlayerOwner.hasPendingReason = false;
					audioPlayerOwner.applySnapshot(update.snapshot, 1, audioPlayerOwner.pendingChange, false, changed, audioPlayerOwner.pendingReason, position, -1);
				}
				return;
			}
			case 21:
				HiLogAbility.c((HiLogAbility) this.c, (String) this.d);
				return;
			case 22:
				((FontLoader.Callback) this.c).onLoaded((Typeface) this.d);
				return;
			default:
				AudioSink2 audioSink2 = (AudioSink2) this.c;
				// getClass makes a null sink fail before the listener chain is walked.
				audioSink2.getClass();
				int sdkInt = PlayerConstants.SDK_INT;
				// The argument string is passed through the callback's outer listener as the
				// released decoder's value.
				audioSink2.callback.outer.listener.onAudioDecoderReleased((String) this.d);
				return;
		}
	}
}
