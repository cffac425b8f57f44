// Stand-in for building the R8-merged lambda class y1_2 (androidx.compose.runtime) for a case: case 18 is the parsing
// error callback DivKit's ParsingEnvironment is built with, which drops the error.
package androidx.compose.runtime

fun y1_2(case: Int): (Exception) -> Unit = {}
