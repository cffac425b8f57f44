// Stands for androidx.media3.common.TrackSelectionOverride: a track group with the indices of its chosen tracks,
// held in the real class; d and e are its bundle keys.
package eg

import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.util.Util

class n_2(group: sf.h0_2, trackIndices: List<Int>) : qe.f_2 {
    @JvmField val real = TrackSelectionOverride(group.real, trackIndices)

    companion object {
        @JvmField val d: String = Util.intToStringMaxRadix(0)
        @JvmField val e: String = Util.intToStringMaxRadix(1)
    }
}
