// Stands for androidx.media3.common.TrackGroup as a Bundleable: builds the real group from the id and formats.
// FIELD_FORMATS and FIELD_ID are its bundle keys.
package sf

import androidx.media3.common.util.Util
import app.validation.Bundleable
import app.validation.Format

class TrackGroup(id: String, vararg formats: Format) : Bundleable {
    @JvmField
    val real = androidx.media3.common.TrackGroup(id, *Array(formats.size) { formats[it].real })

    companion object {
        @JvmField val FIELD_FORMATS: String = Util.intToStringMaxRadix(0)
        @JvmField val FIELD_ID: String = Util.intToStringMaxRadix(1)
    }
}
