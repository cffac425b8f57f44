// Stands for androidx.media3.common.TrackGroup as a Bundleable: holds the real group; b is its length, i its creator
// (rebuilds the group from a Bundle through the real class).
package sf

import android.os.Bundle
import androidx.media3.common.TrackGroup

class h0_2(@JvmField val real: TrackGroup) : qe.f_2 {
    @JvmField val b = real.length

    companion object {
        @JvmField
        val i = object : qe.f_2.a_2<h0_2> {
            override fun fromBundle(bundle: Bundle) = h0_2(TrackGroup.fromBundle(bundle))
        }
    }
}
