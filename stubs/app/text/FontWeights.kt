// Stand-in: DivKit's font-weight helpers: the numeric weight of a model weight, where an explicit
// numeric value comes first.
package app.text

import app.model.FontWeight

object FontWeights {
    @JvmStatic
    fun toCacheKey(fontWeight: FontWeight?, fontWeightValue: Long?): Int = fontWeightValue?.toInt()
        ?: when (fontWeight) {
            FontWeight.LIGHT -> 300
            FontWeight.MEDIUM -> 500
            FontWeight.BOLD -> 700
            else -> 400
        }
}
