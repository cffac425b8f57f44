// Stands for androidx.media3.common.PercentageRating: unrated, or rated with a percentage, held in the real class.
package app.validation

import androidx.media3.common.util.Util

class PercentageRating private constructor(real: androidx.media3.common.PercentageRating) : Rating(real) {
    constructor() : this(androidx.media3.common.PercentageRating())
    constructor(percent: Float) : this(androidx.media3.common.PercentageRating(percent))

    companion object {
        @JvmField val FIELD_PERCENT: String = Util.intToStringMaxRadix(1)
    }
}
