/*
 * Runs the start-up steps that follow a successful config load, strictly in order. It clears the
 * first-run preference, stores path in AppState.appVersion, navigates to Home and, for a non-empty
 * path, opens it as a notification click. It then rebuilds the dynamic shortcuts from the active
 * ones in the first config, preloading them on the IO dispatcher. Only after that does it handle a
 * shortcut carried by the current activity's intent, so that intent sees the rebuilt shortcuts.
 */
package ui.screen.builder

import androidx.core.content.pm.ShortcutManagerCompat
import app.di.AppState
import app.menu2.PreferenceStore
import app.menu2.navigateToScreen
import app.menu2.preloadAndCreateShortcuts as preloadShortcuts
import com.brivotor.core.App
import com.brivotor.core.ui.navigation.Screens
import com.brivotor.core.util.handleShortcutIntent
import com.brivotor.core.util.handleClickItem
import com.brivotor.core.domain.cellmodel.ClickItemData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FirstRunShortcutsCoroutine(
    private val isFirstRun: Boolean,
    private val viewModel: PageViewModel,
    private val scope: CoroutineScope,
    private val path: String
) {
    suspend fun run() {
        // The block always runs; the flag itself is not checked.
        isFirstRun.run {
            val preferences = PreferenceStore.getPreferences()
            PreferenceStore.putPreference("IS_FIRST_RUN", false, preferences)
            AppState.appVersion = path
            navigateToScreen(Screens.Home, 4)
            // The start's push link (the splash's external, a notification's) opens over Home.
            if (path.isNotEmpty()) handleClickItem(ClickItemData(external = path, isComeFromNotify = true))

        }
        val ctx = App.AppHolder.getInstance()
        // Clearing first removes shortcuts that are no longer active, even when none remain to
        // add.
        ShortcutManagerCompat.removeAllDynamicShortcuts(ctx)

        val shortcutsList = App.AppHolder.getInstance().firstConfig.settings.shortcuts
        // A null shortcut list is treated as empty, so nothing is preloaded.
        val activeShortcuts = shortcutsList?.filter { it.isActive } ?: emptyList()

        if (activeShortcuts.isNotEmpty()) {
            val shortcutContext = App.AppHolder.getInstance()
            withContext(Dispatchers.IO) {
                preloadShortcuts(activeShortcuts, shortcutContext)
            }
        }

        // Reads the intent of the current activity at this moment, after any preload has finished.
        handleShortcutIntent(App.AppHolder.getCurrentActivity().intent)
    }
}
