// Stands for androidx.media3.common.Timeline: Slot stands for Timeline.Window and holds the real window; set(...)
// and flag (isPlaceholder) write into it. The FIELD_ constants are the window's bundle keys.
package app.media

import androidx.media3.common.Timeline
import androidx.media3.common.util.Util

class PlaybackTimeline private constructor() {
    class Slot : BundleCodec {
        @JvmField val real = Timeline.Window()

        var flag: Boolean
            get() = real.isPlaceholder
            set(value) {
                real.isPlaceholder = value
            }

        /**
         * Unlike Media3's Window.set, which also takes a manifest, this takes none and always
         * passes null for the window's manifest, so the manifest can never be set through it.
         */
        fun set(
            uid: Any, item: MediaEntry, presentationStartTimeMs: Long, windowStartTimeMs: Long,
            elapsedRealtimeEpochOffsetMs: Long, isSeekable: Boolean, isDynamic: Boolean, liveConfiguration: MediaEntry.Config?,
            defaultPositionUs: Long, durationUs: Long, firstPeriodIndex: Int, lastPeriodIndex: Int,
            positionInFirstPeriodUs: Long,
        ): Slot {
            real.set(
                uid, item.real, null, presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs,
                isSeekable, isDynamic, liveConfiguration?.real, defaultPositionUs, durationUs, firstPeriodIndex,
                lastPeriodIndex, positionInFirstPeriodUs,
            )
            return this
        }

        companion object {
            @JvmField val DEFAULT_TAG = Any()
            @JvmField val FIELD_ITEM: String = Util.intToStringMaxRadix(1)
            @JvmField val FIELD_FIRST_TIME: String = Util.intToStringMaxRadix(2)
            @JvmField val FIELD_SECOND_TIME: String = Util.intToStringMaxRadix(3)
            @JvmField val FIELD_THIRD_TIME: String = Util.intToStringMaxRadix(4)
            @JvmField val FIELD_FIRST_FLAG: String = Util.intToStringMaxRadix(5)
            @JvmField val FIELD_SECOND_FLAG: String = Util.intToStringMaxRadix(6)
            @JvmField val FIELD_CONFIG: String = Util.intToStringMaxRadix(7)
            @JvmField val FIELD_THIRD_FLAG: String = Util.intToStringMaxRadix(8)
            @JvmField val FIELD_FOURTH_TIME: String = Util.intToStringMaxRadix(9)
            @JvmField val FIELD_FIFTH_TIME: String = Util.intToStringMaxRadix(10)
            @JvmField val FIELD_FIRST_INDEX: String = Util.intToStringMaxRadix(11)
            @JvmField val FIELD_SECOND_INDEX: String = Util.intToStringMaxRadix(12)
            @JvmField val FIELD_OFFSET: String = Util.intToStringMaxRadix(13)
        }
    }
}
