/*
 * Holds the placeholder composables as lambda values, so lazy lists can pass them directly as item
 * content.
 */
package app.cards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

val emptyItemContent: @Composable LazyItemScope.() -> Unit = { EmptyItemContent() }
val spacerItemContent: @Composable LazyItemScope.() -> Unit = { SpacerItemContent() }
