package debug

import androidx.compose.runtime.Composable

/** Composes the content in place; the settings rows are wrapped in it. */
@Composable
fun SafeComposable(content: @Composable () -> Unit) {
    content()
}
