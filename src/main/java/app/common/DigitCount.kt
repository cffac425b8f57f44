package app.common

import kotlin.math.abs

/** How many digits a number has, its sign not counted: 7 and -7 have one, 12 has two. */
fun digitCount(value: Int): Int = abs(value).toString().length
