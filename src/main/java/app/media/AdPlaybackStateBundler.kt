/*
 * Decodes an AdPlaybackState from a Bundle by decoding each nested ad-group Bundle with
 * AdGroup.CREATOR, and applies integer-keyed validation rules. Both secondary constructors pass
 * their kind argument through instead of fixing it. The companion holds independent string and
 * color helpers.
 */
package app.media

import android.graphics.Color
import android.os.Bundle
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import ig.LayoutInfo
import java.io.Serializable
import app.validation.Bundleable
import ts.Condition
import ts.Constraint
import uq.ContentValidator

class AdPlaybackStateBundler(
    @JvmField val kind: Int,
) : LayoutInfo.LazyLayoutMeasureInfo, Bundleable.Creator, ContentValidator, Constraint,
    Condition {

    constructor(holder: Payload.Holder?, serializable: Serializable?, kind: Int) : this(kind)

    constructor(holder: Payload.Holder?, first: Any?, second: Any?, kind: Int) : this(kind)

    override fun invoke(value: Any?) {
        // Every variant only requires a non-null Payload.
        value as Payload
    }

    override fun isValid(list: List<*>): Boolean {
        return list.size >= 1
    }

    /**
     * Unlisted kinds, such as 0 or 11, use the non-negative Long rule, so a negative Long fails
     * and a Double throws ClassCastException.
     */
    override fun validate(value: Any?): Boolean {
        return when (kind) {
            10 -> (value as Long) >= 0L
            12 -> (value as Long) >= 0L
            15 -> (value as Long) >= 0L
            17 -> (value as Long) >= 0L
            18 -> (value as Long) >= 0L
            19 -> (value as Long) >= 0L
            20 -> (value as String).length >= 1
            21 -> (value as Long) >= 0L
            22 -> (value as Long) >= 0L
            23 -> {
                val it = value as Double
                it >= 0.0 && it <= 1.0
            }
            24 -> {
                val it = value as Double
                it >= 0.0 && it <= 1.0
            }
            25 -> (value as Long) >= 0L
            // This is the only strict rule here, so 0.0 is rejected.
            27 -> (value as Double) > 0.0
            28 -> (value as Long) >= 0L
            else -> (value as Long) >= 0L
        }
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        val adGroupBundles = bundle.getParcelableArrayList<Bundle>(AdPlaybackState.FIELD_AD_GROUPS)
        // A missing ad-groups list decodes as zero groups rather than failing.
        val adGroups =
            if (adGroupBundles == null) {
                arrayOf<AdPlaybackState.AdGroup>()
            } else {
                // Nested bundles are decoded in list order, so group i in the result matches entry
                // i in the Bundle. The cast fails if the creator returns another kind of
                // Bundleable.
                Array(adGroupBundles.size) { index ->
                    AdPlaybackState.AdGroup.CREATOR.fromBundle(adGroupBundles[index]) as AdPlaybackState.AdGroup
                }
            }
        val adResumePositionUs =
            bundle.getLong(AdPlaybackState.FIELD_AD_RESUME_POSITION_US, /* defaultValue= */ 0)
        val contentDurationUs =
            bundle.getLong(AdPlaybackState.FIELD_CONTENT_DURATION_US, C.TIME_UNSET)
        val removedAdGroupCount =
            bundle.getInt(AdPlaybackState.FIELD_REMOVED_AD_GROUP_COUNT, /* defaultValue= */ 0)

        return AdPlaybackState(
            /* adsId= */ null,
            adGroups,
            adResumePositionUs,
            contentDurationUs,
            removedAdGroupCount,
        )
    }

    companion object {

        @JvmStatic
        fun putColor(
            red: Int,
            green: Int,
            blue: Int,
            colors: HashMap<String, Int>,
            key: String
        ) {

            // Color.rgb packs the channels with full alpha, and any existing entry under key is
            // overwritten.
            colors.put(key, Color.rgb(red, green, blue))

        }
        @JvmStatic
        fun appendSuffixChar(
            suffix: Char,
            prefix: String,
            text: String?
        ): String {

            // A null text appends the literal null, so ('!', "a", null) gives anull!.
            return StringBuilder(prefix).append(text).append(suffix).toString()

        }
        @JvmStatic
        fun concatFour(
            a: String?,
            b: String?,
            c: String?,
            d: String?
        ): String {

            // Kotlin's nullable-string plus turns null into the word null, so (null, "x", null,
            // "y") gives nullxnully.
            return a + b + c + d

        }
    }
}
