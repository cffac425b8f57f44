/*
 * Registers the notification observer for as long as this composable stays in the composition, and
 * removes it again on dispose.
 */
package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import ui.screen.builder.NotificationViewModel

/**
 * Keeps a [DisposableEffectLambda] registered for the current lifecycle owner.
 */
@Composable
fun ViewModelEffectLambda(
    key: String,
    selected: MutableState<Boolean>
) {
    val viewModel: NotificationViewModel = hiltViewModel()
    val lifecycleOwner = LocalLifecycleOwner.current
    // selected is not a key, so passing a new state object keeps the old effect until key, view
    // model or owner changes.
    val effect = remember(key, viewModel, lifecycleOwner) {
        DisposableEffectLambda(lifecycleOwner, selected, key, viewModel)
    }
    DisposableEffect(lifecycleOwner, effect) { effect(this) }
}
