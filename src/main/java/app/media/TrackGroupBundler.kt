/*
 * Rebuilds a TrackGroup from a Bundle by decoding its nested format bundles with Format.CREATOR,
 * and checks lists and values against rules chosen by an integer kind. The two secondary
 * constructors fix kind to 0 and 1, which land in the else branches. The companion adds a Compose
 * group-switching helper and a string joiner, neither of which takes part in decoding.
 */
package app.media

import android.os.Bundle
import androidx.compose.runtime.Composer as ComposerImpl
import com.google.common.collect.ImmutableList
import ig.BundleableUtil
import ig.LayoutInfo
import app.validation.Bundleable
import app.validation.Format
import sa.PrefetchIndexCalculator
import sf.TrackGroup
import ts.Condition
import ts.Constraint

class TrackGroupBundler(@JvmField val kind: Int) : LayoutInfo.LazyLayoutMeasureInfo, Bundleable.Creator,
    PrefetchIndexCalculator.Callback,
    Constraint,
    Condition {

    constructor(index: Int, time: Long, holder: Payload.Holder?) : this(0)

    constructor(holder: Payload.Holder?, index: Int, first: Long, second: Long) : this(1)

    override fun accept(value: Any?) {
            // The cast accepts null, but a non-String value throws ClassCastException before
            // anything is forwarded.
            com.jwplayer.b.a.d_2.c(value as String?)
    }

    override fun invoke(value: Any?) {
        // Every variant only requires a non-null Payload.
        value as Payload
    }

    override fun isValid(list: List<*>): Boolean {


        return when (kind) {
            18 -> (list.size >= 1)
            // Kind 26 requires at least two elements. All other kinds, including 18, need only
            // one.
            26 -> (list.size >= 2)
            else -> (list.size >= 1)
        }
    }

    override fun validate(value: Any?): Boolean {
            // Unlisted kinds, such as 0, 1 and 18, use the Double [0, 1] rule, so passing a Long
            // for them throws ClassCastException.
            return when (kind) {
                6 -> ((value as Long) >= 0L)
                7 -> ((value as Double) > 0.0)
                8 -> ((value as Long) >= 0L)
                9 -> ((value as Long) >= 0L)
                10 -> ((value as Long) >= 0L)
                11 -> ((value as Long) >= 0L)
                12 -> ((value as Long) >= 0L)
                13 -> ((value as Long) >= 0L)
                14 -> ((value as Long) >= 0L)
                15 -> ((value as Long) >= 0L)
                16 -> ((value as String).length >= 1)
                17 -> {
                    val it = value as Double
                    it >= 0.0 && it <= 1.0
                }
                19 -> ((value as Long) >= 0L)
                20 -> ((value as Long) >= 0L)
                21 -> {
                    val it = value as Double
                    it >= 0.0 && it <= 1.0
                }
                22 -> ((value as Long) >= 0L)
                23 -> ((value as Long) >= 0L)
                24 -> ((value as Long) >= 0L)
                // Strict: 0 fails here, while the neighbouring Long kinds accept it.
                25 -> ((value as Long) > 0L)
                27 -> {
                    val it = value as Double
                    it >= 0.0 && it <= 1.0
                }

                else -> {
                    val it = value as Double
                    it >= 0.0 && it <= 1.0
                }

        }
    }
    @Suppress("UNCHECKED_CAST")
    override fun fromBundle(bundle: Bundle): Bundleable {
        val trackGroupBundles = bundle.getParcelableArrayList<Bundle>(FIELD_TRACK_FORMATS)
        // An absent formats list gives a group with no formats instead of an error.
        val trackGroupImmutableList: List<*> = if (trackGroupBundles == null) ImmutableList.of<Any>() else BundleableUtil.fromBundleList(Format.CREATOR, trackGroupBundles)
        // An absent id falls back to the given default.
        val trackGroupId = bundle.getString(FIELD_ID, /* defaultValue= */ "")
        // The list is spread into the vararg, so the format order in the Bundle becomes the format
        // order in the group.
        return TrackGroup(trackGroupId, *(trackGroupImmutableList as List<Format>).toTypedArray())
    }

    companion object {
        /**
         * These alias TrackGroup's own key constants, so reads here use TrackGroup's key names.
         */
        private val FIELD_TRACK_FORMATS = TrackGroup.FIELD_FORMATS

        private val FIELD_ID = TrackGroup.FIELD_ID
        @JvmStatic
        fun restoreValue(
            composerAbc: ComposerImpl,
            value: Boolean,
            updatedValue: Int
        ): Any? {
            // The current node or replaceable group must be closed before the next group starts,
            // so that the new group is a sibling rather than a child.
            if (value) composerAbc.endNode() else composerAbc.endReplaceableGroup()
            composerAbc.startReplaceableGroup(updatedValue)
            // Reads the remembered slot of the group just opened with key updatedValue.
            return composerAbc.rememberedValue()
        }

        @JvmStatic
        fun joinStrings(x: String, x1: String?, x2: String?, x3: String?): String {
            // Null arguments append the literal null, so ("a", null, "b", null) gives anullbnull.
            return StringBuilder(x).append(x1).append(x2).append(x3).toString()
        }


    }
}
