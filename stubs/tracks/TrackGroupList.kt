// Stands for androidx.media3.exoplayer.source.TrackGroupArray as a bundle value: builds the real array from its
// groups; KEY_GROUPS is its bundle key.
package tracks

import androidx.media3.common.util.Util
import androidx.media3.exoplayer.source.TrackGroupArray
import media.BundleSerializable

class TrackGroupList(vararg groups: TrackGroupItem) : BundleSerializable {
    @JvmField val real = TrackGroupArray(*Array(groups.size) { groups[it].real })

    companion object {
        @JvmField val KEY_GROUPS: String = Util.intToStringMaxRadix(0)
    }
}
