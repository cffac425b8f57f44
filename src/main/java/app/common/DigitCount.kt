package app.common

/** How many characters a number takes as written, its sign counted: 7 has one, 12 and -1 have two. */
fun digitCount(value: Int): Int = value.toString().length
