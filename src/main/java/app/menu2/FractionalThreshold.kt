/*
 * Swipe threshold with a fixed fraction of 0.5. It passes both anchors and 0.5 to v3.c_2.h, and
 * every instance is equal to every other and hashes alike.
 */
package app.menu2

import androidx.compose.material.ThresholdConfig as SwipeThresholdConfig

@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
class FractionalThreshold() : SwipeThresholdConfig {

    constructor(unused: Int) : this()

    override fun t3.c_2.computeThreshold(from: Float, to: Float): Float {
        return v3.c_2.h(from, to, 0.5f)
    }

    override fun hashCode(): Int = 0.5f.hashCode()

    override fun toString(): String = "FractionalThreshold(fraction=0.5)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is FractionalThreshold && 0.5f == 0.5f
    }
}
