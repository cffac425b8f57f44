package app.shimmer

import androidx.compose.runtime.Composable

/** İçeriği slot parametresine ileten composable lambda. */
internal fun ContentLambda3(
    content: @Composable () -> Unit
): @Composable () -> Unit = {
    content()
}
