package app.shimmer

import androidx.compose.runtime.Composable

/** İçeriği Surface'in slot parametresine ileten composable lambda. */
internal fun WidgetContentLambda(
    content: @Composable () -> Unit
): @Composable () -> Unit = {
    content()
}
