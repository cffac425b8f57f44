// Stands for androidx.media3.common.Tracks: a_2 stands for Tracks.Group (a track group with whether it adapts, each
// track's support and selection), held in the real class; g, h, i and j are its bundle keys.
package qe

import androidx.media3.common.Tracks
import androidx.media3.common.util.Util

class m1_2 private constructor() {
    class a_2(group: sf.h0_2, adaptive: Boolean, trackSupport: IntArray, trackSelected: BooleanArray) : f_2 {
        @JvmField val real = Tracks.Group(group.real, adaptive, trackSupport, trackSelected)

        companion object {
            @JvmField val g: String = Util.intToStringMaxRadix(0)
            @JvmField val h: String = Util.intToStringMaxRadix(1)
            @JvmField val i: String = Util.intToStringMaxRadix(3)
            @JvmField val j: String = Util.intToStringMaxRadix(4)
        }
    }
}
