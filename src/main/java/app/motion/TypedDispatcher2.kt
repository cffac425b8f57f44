/*
 * Implements twelve callback, factory and validator interfaces in one class, with the kind code
 * set at construction picking the branch in construct, fromBundle, isNonNegative and isValid.
 * adjust holds the main logic: it moves one endpoint of a text selection as a handle is dragged
 * and snaps it to a character break when the result collapses or spans the whole text. Other
 * overrides detect the device form factor from system features, match header ids, rebuild live
 * settings, star ratings or track groups from a Bundle, or only cast and hand off. The companion
 * adds hashing, parsing and string helpers and a bindStateSlots for a row measure policy.
 */
package app.motion

import analytics.PlaybackEventListener
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.media3.common.Metadata
import androidx.media3.exoplayer.DefaultRendererCapabilitiesList
import androidx.media3.exoplayer.metadata.MetadataOutput
import com.google.android.gms.internal.pal.zzaoy
import com.google.gson.internal.ObjectConstructor
import components.VersionComponent
import hooks.PlayerHook
import id3.FrameParser
import java.util.ArrayDeque
import java.util.regex.Matcher
import kotlin.jvm.internal.Ref
import layouts.RowMeasurePolicy
import media.BundleSerializable
import media.MediaEntry
import media.RatingBase
import media.StarRatingValue
import nodetree.ComposeNodeHolder
import pipeline.PipelineEvent
import pipeline.PipelineSource
import selection.CrossStatus
import selection.Selection
import selection.SelectionAdjustment
import selection.SelectionAdjustments
import selection.SelectionLayout
import textbreaks.CharBreaks
import tracks.TrackGroupItem
import tracks.TrackGroupList
import updates.Updaters
import util.BundleLists
import util.Checks
import util.FlagSet
import util.ListenerRegistry
import validation.ListValidator
import validation.ValueValidator

/**
 * Kind codes read here: 6 in construct, 12 and 13 in fromBundle, 21 and 26 in isNonNegative; other
 * codes take each method's else branch.
 */
class TypedDispatcher2(
    @JvmField val kind: Int
) : MetadataOutput,
    SelectionAdjustment,
    ObjectConstructor<Any>,
    FrameParser.FramePredicate,
    VersionComponent.Extractor,
    BundleSerializable.Creator,
    ListenerRegistry.IterationFinishedEvent,
    ListenerRegistry.Event,
    PipelineSource.Callback,
    PlayerHook,
    ValueValidator,
    ListValidator {

    /**
     * Keeps neither argument and fixes kind to 15.
     */
    constructor(eventTime: PlaybackEventListener.EventTime, enabled: Boolean) : this(15)

    companion object {
        // Float.hashCode is the float's bit pattern as an int, so the sum can overflow and wrap
        // before the multiply.
        @JvmStatic
        inline fun Float.combineHash(add: Int, multiplier: Int): Int =
            (this.hashCode() + add) * multiplier

        // Adds first and second to k_2.l1 of the receiver.
        @JvmStatic
        inline fun Int.sumVarintSize(first: Int, second: Int): Int =
            com.google.crypto.tink.shaded.protobuf.k_2.l1(this) + first + second

        // Adds first and second to zzaoy.zzx of the receiver.
        @JvmStatic
        inline fun Int.mixInts(first: Int, second: Int): Int =
            zzaoy.zzx(this) + first + second

        @JvmStatic
        fun bindStateSlots(
            composer: androidx.compose.runtime.o_2,
            policy: RowMeasurePolicy,
            localsComposer: androidx.compose.runtime.o_2,
            locals: androidx.compose.runtime.g2_2
        ): ComposeNodeHolder.ComposeNodeSetters.KeyHashSetter {
            Updaters.set(composer, policy, ComposeNodeHolder.ComposeNodeSetters.setMeasurePolicy)
            Updaters.set(localsComposer, locals, ComposeNodeHolder.ComposeNodeSetters.setLocals)
            return ComposeNodeHolder.ComposeNodeSetters.setKeyHash
        }

        // The group must have matched, or !! throws NullPointerException; text that is not a
        // number in radix throws NumberFormatException, while "ff" with radix 16 gives 255.
        @JvmStatic
        inline fun Matcher.parseGroupInt(groupIndex: Int, radix: Int): Int =
            Integer.parseInt(group(groupIndex)!!, radix)

        // A null receiver appends "null", so null.concatLabel("id=") gives "id=null".
        @JvmStatic
        inline fun Any?.concatLabel(prefix: String): String =
            StringBuilder(prefix).append(this).toString()
    }

    /**
     * Only casts the listener, so a wrong type throws ClassCastException.
     */
    override fun serialize(listener: Any?, flags: FlagSet) {
        listener as PlaybackEventListener
    }

    /**
     * kind 6 builds a new e_2; every other kind gets a new empty ArrayDeque.
     */
    override fun construct(): Any =
        when (kind) {
            6 -> com.google.gson.internal.e_2<Any?, Any?>()
            else -> ArrayDeque<Any?>()
        }

    /**
     * Hands the event to d_2.b.
     */
    override fun onEvent(event: PipelineEvent) {
        com.jwplayer.b.a.d_2.b(event)
    }

    /**
     * Without a previous selection the result snaps to word boundaries; otherwise only the dragged
     * endpoint is updated, the crossing is recomputed, and a collapsed or full-text result has
     * that endpoint moved to a character break.
     */
    override fun adjust(layout: SelectionLayout): Selection {
        val previous = layout.previousSelection
        if (previous == null) {
            return SelectionAdjustments.adjustToBoundaries(
                layout,
                SelectionAdjustment.Defaults.WordBoundary.instance
            )
        }
        val info = layout.currentInfo
        val isStartHandle = layout.isStartHandle
        val oldEnd = previous.end
        val oldStart = previous.start
        // moved is the endpoint under the dragged handle: start for the start handle, end
        // otherwise.
        val moved = if (isStartHandle) oldStart else oldEnd
        val updated = SelectionAdjustments.updateSelectionBoundary(layout, info, moved)
        // An unchanged endpoint returns the previous selection object itself, skipping the
        // crossing and snapping steps.
        if (updated == moved) {
            return previous
        }
        val newStart = if (isStartHandle) updated else oldStart
        val newEnd = if (isStartHandle) oldEnd else updated
        // && binds tighter than ||, so crossed is true for CROSSED, or for COLLAPSED when start
        // lies after end, e.g. start 8 and end 3.
        val crossed = layout.crossStatus() == CrossStatus.CROSSED ||
            layout.crossStatus() == CrossStatus.COLLAPSED && newStart.offset > newEnd.offset
        var selection = Selection(newStart, newEnd, crossed)
        var handlesCrossed = false
        val currentInfo = layout.currentInfo
        val start = selection.start
        val end = selection.end
        // Collapsed selection, or one reaching from offset 0 to the end of the current text
        val needsSnap = if (start.selectableId == end.selectableId) {
            start.offset == end.offset
        } else {
            val crossedHandles = selection.handlesCrossed
            if ((if (crossedHandles) start else end).offset == 0) {
                val other = if (crossedHandles) end else start
                if (currentInfo.layoutResult.input.text.text.length == other.offset) {
                    Ref.BooleanRef().element = true
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }
        if (needsSnap) {
            val text = currentInfo.layoutResult.input.text.text
            val previousSelection = layout.previousSelection
            // Empty text skips snapping and keeps the selection as built above.
            if (previousSelection != null && text.length != 0) {
                val fullText = currentInfo.layoutResult.input.text.text
                val length = fullText.length
                val isStart = layout.isStartHandle
                val rawOffset = currentInfo.rawHandleOffset
                // At offset 0 the endpoint moves forward to the first break; a start handle there
                // is marked crossed and an end handle not.
                if (rawOffset == 0) {
                    val boundary = CharBreaks.followingBreak(0, fullText)
                    selection = if (isStart) {
                        selection.copy(
                            start = SelectionAdjustments.changeOffset(selection.start, currentInfo, boundary),
                            handlesCrossed = true
                        )
                    } else {
                        selection.copy(
                            end = SelectionAdjustments.changeOffset(selection.end, currentInfo, boundary),
                            handlesCrossed = false
                        )
                    }
                } else if (rawOffset == length) {
                    // At the text end the endpoint moves back to the preceding break, with the
                    // crossing flags the reverse of the offset-0 case.
                    val boundary = CharBreaks.precedingBreak(length, fullText)
                    selection = if (isStart) {
                        selection.copy(
                            start = SelectionAdjustments.changeOffset(selection.start, currentInfo, boundary),
                            handlesCrossed = false
                        )
                    } else {
                        selection.copy(
                            end = SelectionAdjustments.changeOffset(selection.end, currentInfo, boundary),
                            handlesCrossed = true
                        )
                    }
                } else {
                    // In the middle of the text, crossing is taken from the previous selection
                    // rather than recomputed.
                    if (previousSelection.handlesCrossed) {
                        handlesCrossed = true
                    }
                    // The xor picks the direction: an uncrossed start handle or a crossed end
                    // handle looks back, the other two cases look forward; e.g. an uncrossed start
                    // handle at raw offset 5 uses precedingBreak(5, text).
                    val boundary = if (isStart xor handlesCrossed) {
                        CharBreaks.precedingBreak(rawOffset, fullText)
                    } else {
                        CharBreaks.followingBreak(rawOffset, fullText)
                    }
                    selection = if (isStart) {
                        selection.copy(
                            start = SelectionAdjustments.changeOffset(selection.start, currentInfo, boundary),
                            handlesCrossed = handlesCrossed
                        )
                    } else {
                        selection.copy(
                            end = SelectionAdjustments.changeOffset(selection.end, currentInfo, boundary),
                            handlesCrossed = handlesCrossed
                        )
                    }
                }
            }
        }
        return selection
    }

    /**
     * Features are checked in order and the first match wins, so a device reporting both
     * television and watch gives "tv"; embedded is only checked from API 26, and no match gives an
     * empty string.
     */
    override fun detectDeviceType(context: Context): String {
        val sdk = Build.VERSION.SDK_INT
        if (context.packageManager.hasSystemFeature("android.hardware.type.television")) {
            return "tv"
        }
        if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) {
            return "watch"
        }
        if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) {
            return "auto"
        }
        if (sdk >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded")) {
            return "embedded"
        }
        return ""
    }

    /**
     * && binds tighter than ||, so this is true for either of two fixed triples of the first three
     * ids, each paired with its own fourth id, and when majorVersion is 2 the fourth id is not
     * compared.
     */
    override fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean =
        id0 == 67 && id1 == 79 && id2 == 77 &&
            (id3 == 77 || majorVersion == 2) ||
            id0 == 77 && id1 == 76 && id2 == 76 &&
            (id3 == 84 || majorVersion == 2)

    /**
     * kind 12 rebuilds live settings, 13 a star rating, and any other kind a track group list.
     */
    override fun fromBundle(bundle: Bundle): BundleSerializable =
        when (kind) {
            // Each absent key falls back to a fixed default given to getLong or getFloat:
            // -9_223_372_036_854_775_807 for the offsets and the negative of Float.MAX_VALUE for
            // the speeds.
            12 -> MediaEntry.LiveSettings(
                bundle.getLong(MediaEntry.LiveSettings.KEY_TARGET_OFFSET_MS, -9_223_372_036_854_775_807L),
                bundle.getLong(MediaEntry.LiveSettings.KEY_MIN_OFFSET_MS, -9_223_372_036_854_775_807L),
                bundle.getLong(MediaEntry.LiveSettings.KEY_MAX_OFFSET_MS, -9_223_372_036_854_775_807L),
                bundle.getFloat(MediaEntry.LiveSettings.KEY_MIN_PLAYBACK_SPEED, -3.4028235E38f),
                bundle.getFloat(MediaEntry.LiveSettings.KEY_MAX_PLAYBACK_SPEED, -3.4028235E38f)
            )
            13 -> {
                // The rating type key must equal 2, otherwise checkArgument rejects the bundle
                // before any rating field is read.
                Checks.checkArgument(bundle.getInt(RatingBase.KEY_TYPE, -1) == 2)
                val int = bundle.getInt(StarRatingValue.KEY_MAX_STARS, 5)
                val fraction = bundle.getFloat(StarRatingValue.KEY_RATING, -1f)
                // A rating of -1, which is also the value when the key is absent, selects the
                // one-argument constructor; e.g. max 5 with 3.5 uses the two-argument one.
                if (fraction == -1f) StarRatingValue(int) else StarRatingValue(int, fraction)
            }
            else -> {
                val parcelableArrayList = bundle.getParcelableArrayList<Bundle>(TrackGroupList.KEY_GROUPS)
                // A missing groups key gives an empty list rather than failing.
                if (parcelableArrayList == null) TrackGroupList()
                else {
                    @Suppress("UNCHECKED_CAST")
                    TrackGroupList(
                        *(BundleLists.fromBundleList(TrackGroupItem.CREATOR, parcelableArrayList)
                            as List<TrackGroupItem>).toTypedArray()
                    )
                }
            }
        }

    /**
     * Kind 21 expects a Double and requires it to be strictly positive, kind 26 a Long from 0 to
     * 99, and every other kind a Long of at least 0; a value of another type throws
     * ClassCastException.
     */
    override fun isNonNegative(v: Any?): Boolean =
        when (kind) {
            19 -> (v as Long) >= 0L
            20 -> (v as Long) >= 0L
            21 -> (v as Double) > 0.0
            22 -> (v as Long) >= 0L
            24 -> (v as Long) >= 0L
            26 -> {
                val longValue = v as Long
                longValue >= 0L && longValue < 100L
            }
            27 -> (v as Long) >= 0L
            28 -> (v as Long) >= 0L
            else -> (v as Long) >= 0L
        }

    /**
     * Only casts the listener, so a wrong type throws ClassCastException.
     */
    override fun invoke(listener: Any?) {
        listener as PlaybackEventListener
    }

    /**
     * Both branches require at least one element, so only an empty list fails.
     */
    override fun isValid(list: List<Any>): Boolean =
        when (kind) {
            23 -> list.size >= 1
            else -> list.size >= 1
        }

    /**
     * Passes the metadata to DefaultRendererCapabilitiesList.Factory.a.
     */
    override fun onMetadata(metadata: Metadata) {
        DefaultRendererCapabilitiesList.Factory.a(metadata)
    }
}
