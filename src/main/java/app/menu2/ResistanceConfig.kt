/*
 * Holds a float basis and min/max factors, defaulting to 0 and 10.
 */
package app.menu2

data class ResistanceConfig(
    val basis: Float = 0f,
    val factorAtMin: Float = 10f,
    val factorAtMax: Float = 10f,
)
