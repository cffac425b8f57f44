/*
 * Calls the given content directly, adding no layout or animation of its own.
 */
package app.ui.templates

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

@Composable
fun AnimatedVisibilityScope.AnimatedVisibilityContent(
    content: @Composable () -> Unit,
) {
    content()
}
