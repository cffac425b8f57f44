/*
 * Builds a disposable-effect body that does nothing on start. On dispose it saves which
 * notification series are switched on, sends them with the stored token, and puts a settings
 * TopBar into the shared bar slot.
 */
package app.settings

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.di.AppState
import app.menu2.IntroNotificationData
import app.menu2.PreferenceStore
import app.ui.topbar.TopBar
import ui.screen.builder.NotificationViewModel
import com.brivotor.core.domain.model.NavBarConfig
import com.brivotor.core.ui.navigation.Screens
import com.brivotor.core.util.launchSeriesNotification

class NotificationEffectFactory(
    private val items: SnapshotStateList<IntroNotificationData>,
    private val state: MutableState<Boolean>,
    private val navigator: NotificationViewModel,
    private val config: NavBarConfig?
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope) = object : DisposableEffectResult {
        override fun dispose() {
            saveSelection()
        }
    }

    private fun saveSelection() {
        val selected = items.filter { it.switchOnState.value }.map { it.notification.id }
        val joined = selected.joinToString(",")
        // Example: ids 4 and 9 switched on with state false store "4,9" but send "0"; with state
        // true both store and send "4,9".
        if (joined.isNotEmpty()) {
            PreferenceStore.putPreference("NOTIFICATION_SERIES_LIST", joined, PreferenceStore.getPreferences())
            val token = PreferenceStore.getPreferences().getString("token", "")!!
            launchSeriesNotification(token, if (state.value) joined else "0", navigator)
        } else {
            // With nothing selected, an empty list is stored and "0" is sent whatever the state.
            PreferenceStore.putPreference("NOTIFICATION_SERIES_LIST", "", PreferenceStore.getPreferences())
            val token = PreferenceStore.getPreferences().getString("token", "")!!
            launchSeriesNotification(token, "0", navigator)
        }
        // Runs after the save in both branches, so the bar is replaced even when nothing was
        // selected.
        AppState.bottomBarContent.value = {
            TopBar(Screens.Settings.title, config)
        }
    }
}
