package app.player2

import androidx.compose.runtime.Composable

/** Holds an empty composable. */
object ComposableHolder {
    /**
     * Shared no-op content for any slot that needs a composable but should draw nothing.
     */
    val content: @Composable () -> Unit = {}
}
