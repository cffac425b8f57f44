/*
 * Rebuilds ExoPlayer ad groups from a Bundle and runs small type-checked validation rules chosen
 * by an integer kind. The primary constructor takes the kind directly, while the two secondary
 * constructors set it to 1 and 0, which validate handles in its else branch. validate and isValid
 * are independent checks on single values and lists. fromBundle is the decoding path, and
 * onFailure and buildString forward to external helpers.
 */
package app.media

import android.net.Uri
import android.os.Bundle
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.huawei.agconnect.apms.abc
import com.huawei.agconnect.apms.hilog.task.FetchTask
import ig.LayoutInfo
import app.validation.Bundleable
import ts.Condition
import ts.Constraint
import ue.Descriptor
import uq.ContentRenderer
import xk.TaskCallback

class AdGroupBundler(@JvmField val kind: Int) : LayoutInfo.LazyLayoutMeasureInfo, TaskCallback, Bundleable.Creator,
    Constraint,
    ContentRenderer,
    Condition {

    constructor(holder: Payload.Holder?, index: Int) : this(1)

    constructor(holder: Payload.Holder?, descriptor: Descriptor?) : this(0)

    /**
     * The cast result is discarded, and a value of another type throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        // Every variant only requires a non-null Payload.
        value as Payload
    }

    override fun isValid(list: List<*>): Boolean {
        // An empty list fails, and any list with one or more elements passes.
        return list.size >= 1
    }

    override fun validate(value: Any?): Boolean {
        // Each branch casts the value to the type its rule expects, so passing a Long to a Double
        // kind throws ClassCastException rather than returning false.
        return when (kind) {
            5 -> (value as String).isNotEmpty()
            7 -> (value as Long) >= 0L
            9 -> (value as Long) >= 0L
            10 -> {
                val it = value as Double
                // Closed range: 0.0 and 1.0 pass, while 1.01 and -0.1 fail.
                it >= 0.0 && it <= 1.0
            }
            11 -> (value as Long) >= 0L
            12 -> {
                val it = value as Double
                it >= 0.0 && it <= 1.0
            }
            14 -> (value as Long) >= 0L
            15 -> (value as Long) >= 0L
            16 -> (value as Long) >= 0L
            17 -> (value as String).length >= 1
            18 -> (value as Long) >= 0L
            19 -> (value as Long) >= 0L
            20 -> (value as Long) >= 0L
            21 -> {
                val it = value as Double
                it >= 0.0 && it <= 1.0
            }

            // Strictly positive: 0.0 fails here, although the Long kinds accept zero.
            23 -> (value as Double) > 0.0
            24 -> {
                val it = value as Double
                it >= 0.0 && it <= 1.0
            }
            25 -> (value as Long) > 0L
            26 -> (value as Long) >= 0L
            27 -> run {
                val longValue: Long = value as Long
                // Both ends are inclusive, so 360 passes and 361 fails.
                longValue >= 0L && longValue <= 360L
            }
            28 -> {
                val it = value as Double
                it >= 0.0 && it <= 1.0
            }

            else -> {
                val it = value as Double
                it >= 0.0 && it <= 1.0
            }

        }
    }
    override fun fromBundle(bundle: Bundle): Bundleable {
        // Missing array keys fall back to empty arrays, and missing primitive keys fall back to
        // the Bundle defaults of 0 and false. A blank Bundle therefore yields an ad group with
        // count 0 and no URIs.
        return AdPlaybackState.AdGroup(
            bundle.getLong(AdPlaybackState.AdGroup.FIELD_TIME_US),
            bundle.getInt(AdPlaybackState.AdGroup.FIELD_COUNT),
            bundle.getInt(AdPlaybackState.AdGroup.FIELD_ORIGINAL_COUNT),
            bundle.getIntArray(AdPlaybackState.AdGroup.FIELD_STATES) ?: intArrayOf(),
            bundle.getParcelableArrayList<Uri>(AdPlaybackState.AdGroup.FIELD_URIS)?.toTypedArray() ?: arrayOf<Uri>(),

            bundle.getLongArray(AdPlaybackState.AdGroup.FIELD_DURATIONS_US) ?: longArrayOf(),
            bundle.getLong(AdPlaybackState.AdGroup.FIELD_CONTENT_RESUME_OFFSET_US),
            bundle.getBoolean(AdPlaybackState.AdGroup.FIELD_IS_SERVER_SIDE_INSERTED)
        )

    }

    override fun onFailure(e: java.lang.Exception) {
        FetchTask.abc(e)
    }

    companion object {
        @JvmStatic
        fun buildString(text: String): String {
            return abc.abc(StringBuilder(), text)
        }
    }
}
