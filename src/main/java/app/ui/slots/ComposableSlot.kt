package app.ui.slots

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * A cell composable written in the composer-passing form (value, composer, flags), made into a
 * composable lambda a template can call with the value alone. The key and tracked flag are what
 * the compose compiler gives its own lambdas; the block gets no changed-bits, so it always runs.
 */
@Suppress("UNUSED_PARAMETER")
fun <T> ComposableSlot(key: Int, block: @Composable (T, Composer, Int) -> Unit, tracked: Boolean): @Composable (T) -> Unit =
    { value -> block(value, currentComposer, 0) }
