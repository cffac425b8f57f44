// Stands for androidx.media3.common.TrackGroup as a bundle value: holds the real group; CREATOR rebuilds it from a
// Bundle through the real class.
package tracks

import androidx.media3.common.TrackGroup
import media.BundleSerializable

class TrackGroupItem(@JvmField val real: TrackGroup) : BundleSerializable {
    companion object {
        @JvmField val CREATOR = BundleSerializable.Creator { TrackGroupItem(TrackGroup.fromBundle(it)) }
    }
}
