package app.settings

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.menu2.PreferenceStore
import ui.screen.builder.NotificationViewModel

/**
 * Lifecycle observer of a notification switch: on resume [selected] is read back from the stored
 * flag under [cityKey], so a change made elsewhere shows when the screen returns.
 */
class PlayerStates(
    private val selected: MutableState<Boolean>,
    private val cityKey: String,
    val viewModel: NotificationViewModel
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            selected.value = PreferenceStore.getPreferences().getBoolean(cityKey, selected.value)
        }
    }
}
