/*
 * Reusable composable lambdas: three draw nothing, and one passes its argument to ta_2.b with two
 * null arguments.
 */
package app.menu2

import androidx.compose.runtime.Composable

import i1.ta_2
import i1.ua_2

internal object PlaceholderLambdas {
    val emptyContent: @Composable () -> Unit = {}
    val emptyContentAlt: @Composable () -> Unit = {}
    val placeholderContent: @Composable (ua_2) -> Unit = { ta_2.b(it, null, null) }
    val emptyContentLast: @Composable () -> Unit = {}
}
