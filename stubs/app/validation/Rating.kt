// Stands for androidx.media3.common.Rating: holds the real rating; FIELD_RATING_TYPE is the bundle key of its type.
package app.validation

import androidx.media3.common.util.Util

abstract class Rating(@JvmField val real: androidx.media3.common.Rating) : Bundleable {
    companion object {
        @JvmField val FIELD_RATING_TYPE: String = Util.intToStringMaxRadix(0)
    }
}
