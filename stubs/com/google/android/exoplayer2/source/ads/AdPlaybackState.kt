// Stands for ExoPlayer 2's AdPlaybackState (legacy player; the served class keeps its constructor and bundle keys
// private): the ad groups of a stream with their counts, states, URIs and durations. FIELD_ constants are its bundle
// keys; AdGroup.CREATOR rebuilds a group from a Bundle.
package com.google.android.exoplayer2.source.ads

import android.net.Uri
import androidx.media3.common.util.Util
import app.validation.Bundleable
import com.google.android.exoplayer2.C

class AdPlaybackState(
    @JvmField val adsId: Any?,
    @JvmField val adGroups: Array<AdGroup>,
    @JvmField val adResumePositionUs: Long,
    @JvmField val contentDurationUs: Long,
    @JvmField val removedAdGroupCount: Int,
) : Bundleable {
    @JvmField val adGroupCount = adGroups.size + removedAdGroupCount

    /**
     * Unlike ExoPlayer's AdGroup, which requires the states and uris arrays to be the same length,
     * this stub accepts arrays of any lengths.
     */
    class AdGroup(
        @JvmField val timeUs: Long,
        @JvmField val count: Int,
        @JvmField val originalCount: Int,
        @JvmField val states: IntArray,
        @JvmField val uris: Array<Uri>,
        @JvmField val durationsUs: LongArray,
        @JvmField val contentResumeOffsetUs: Long,
        @JvmField val isServerSideInserted: Boolean,
    ) : Bundleable {
        companion object {
            @JvmField val FIELD_TIME_US: String = Util.intToStringMaxRadix(0)
            @JvmField val FIELD_COUNT: String = Util.intToStringMaxRadix(1)
            @JvmField val FIELD_URIS: String = Util.intToStringMaxRadix(2)
            @JvmField val FIELD_STATES: String = Util.intToStringMaxRadix(3)
            @JvmField val FIELD_DURATIONS_US: String = Util.intToStringMaxRadix(4)
            @JvmField val FIELD_CONTENT_RESUME_OFFSET_US: String = Util.intToStringMaxRadix(5)
            @JvmField val FIELD_IS_SERVER_SIDE_INSERTED: String = Util.intToStringMaxRadix(6)
            @JvmField val FIELD_ORIGINAL_COUNT: String = Util.intToStringMaxRadix(7)

            @Suppress("DEPRECATION")
            @JvmField
            val CREATOR = Bundleable.Creator { bundle ->
                AdGroup(
                    bundle.getLong(FIELD_TIME_US),
                    bundle.getInt(FIELD_COUNT),
                    bundle.getInt(FIELD_ORIGINAL_COUNT),
                    bundle.getIntArray(FIELD_STATES) ?: intArrayOf(),
                    bundle.getParcelableArrayList<Uri>(FIELD_URIS)?.toTypedArray() ?: arrayOf(),
                    bundle.getLongArray(FIELD_DURATIONS_US) ?: longArrayOf(),
                    bundle.getLong(FIELD_CONTENT_RESUME_OFFSET_US),
                    bundle.getBoolean(FIELD_IS_SERVER_SIDE_INSERTED),
                )
            }
        }
    }

    companion object {
        @JvmField val FIELD_AD_GROUPS: String = Util.intToStringMaxRadix(1)
        @JvmField val FIELD_AD_RESUME_POSITION_US: String = Util.intToStringMaxRadix(2)
        @JvmField val FIELD_CONTENT_DURATION_US: String = Util.intToStringMaxRadix(3)
        @JvmField val FIELD_REMOVED_AD_GROUP_COUNT: String = Util.intToStringMaxRadix(4)

        /** NONE: no ad groups. */
        @JvmField val h = AdPlaybackState(null, arrayOf(), 0L, C.TIME_UNSET, 0)

        /** CREATOR of a whole state. */
        @Suppress("DEPRECATION")
        @JvmField
        val n = Bundleable.Creator { bundle ->
            val groups = bundle.getParcelableArrayList<android.os.Bundle>(FIELD_AD_GROUPS) ?: arrayListOf()
            AdPlaybackState(
                null,
                Array(groups.size) { AdGroup.CREATOR.fromBundle(groups[it]) as AdGroup },
                bundle.getLong(FIELD_AD_RESUME_POSITION_US, 0L),
                bundle.getLong(FIELD_CONTENT_DURATION_US, C.TIME_UNSET),
                bundle.getInt(FIELD_REMOVED_AD_GROUP_COUNT, 0),
            )
        }
    }
}
