/*
 * Turns one class into several callbacks: settings-row taps that open notification settings or
 * switch the theme, a player setup that keeps the screen on, lazy-list section rendering, and
 * lifecycle observer registration. Each instance stores up to three untyped values and casts them
 * back when invoked, so the constructor argument order must match what its branch reads. The
 * secondary constructors fix that order for two of the branches. Instances with branch 0 are built
 * elsewhere in this package with the primary constructor.
 */
package app.settings

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.Window
import android.view.WindowManager
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.LifecycleOwner
import ads2.LifecycleDisposable
import ads2.AdLifecycleObserver as LifecycleStateObserver
import app.menu2.PreferenceStore
import app.player2.ConfigState
import app.player2.PlayerDisposeHandler
import constants.SettingsType as SettingType
import app.ui.templates.CardCellContent
import app.ui.templates.ItemGetter
import app.ui.typography.isFontLoaded
import com.brivotor.core.App
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.LayoutConfig
import ui.screen.builder.WidgetRenderer

/**
 * Several small callbacks in one class; [branch] selects which one [invoke] runs.
 */
class ActionHandler(
    private val first: Any?,
    private val branch: Int,
    private val second: Any?,
    private val third: Any?
) : (Any?) -> Any? {

    /**
     * Stores owner as first, state as second and isActive as third under branch 3, which the else
     * branch reads back in that same slot order.
     */
    constructor(
        owner: LifecycleOwner,
        isActive: MutableState<Boolean>,
        state: MutableState<Boolean>
    ) : this(owner, 3, state, isActive)

    /**
     * Selects branch 2; sections, config and items land in first, second and third.
     */
    constructor(
        sections: List<Any?>,
        config: Config?,
        items: ArrayList<Any?>?
    ) : this(sections, 2, config, items)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (branch) {
            // The setting key, optional layout config and dark-theme flag arrive here from
            // ThemeSwitchPointerHandler; the tap position is ignored.
            0 -> {
                val key = first as String
                val config = second as LayoutConfig?
                val isDarkTheme = third as MutableState<Boolean>
                if (key == SettingType.SWITCH_NOTIFY.value) {
                    val intent = Intent()
                    // API 26 and above take the standard package extra. Older releases use the
                    // legacy extras inside a try, and any exception from starting that screen
                    // falls back to the app details page.
                    if (Build.VERSION.SDK_INT >= 26) {
                        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        intent.putExtra("android.provider.extra.APP_PACKAGE", App.instance.packageName)
                        App.activity.startActivity(intent)
                    } else {
                        try {
                            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                            intent.addFlags(268435456)
                            intent.putExtra("app_package", App.instance.packageName)
                            intent.putExtra("app_uid", App.instance.applicationInfo.uid)
                            App.activity.startActivity(intent)
                        } catch (ex: Exception) {
                            // Falls back to the app's details screen
                            val intent = Intent()
                            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                            intent.addCategory("android.intent.category.DEFAULT")
                            intent.data = Uri.parse("package:${App.instance.packageName}")
                            App.activity.startActivity(intent)
                        }
                    }
                } else if (key == SettingType.SWITCH_THEME.value) {
                    // The flag is flipped first, so the mode string and background below use the
                    // new value: false becomes true, which gives "Dark".
                    isDarkTheme.value = !isDarkTheme.value
                    isFontLoaded.value = true
                    App.themeMode.value = if (isDarkTheme.value) "Dark" else "Light"

                    // The new mode is saved under "APP_THEME".
                    val prefs = PreferenceStore.getPreferences()
                    PreferenceStore.putPreference("APP_THEME", App.themeMode.value, prefs)

                    // The background only changes when a config is present, and both colour
                    // strings must then be non-null or the !! throws.
                    config?.let {
                        // "FF" supplies the alpha channel when the color string has none
                        val bgDark = Color("FF${it.bgColorDark!!.removePrefix("#")}".takeLast(8).toLong(16).toInt())
                        val bgLight = Color("FF${it.bgColorLight!!.removePrefix("#")}".takeLast(8).toLong(16).toInt())
                        WidgetRenderer.DefaultBackgroundColor = if (isDarkTheme.value) bgDark else bgLight
                    }
                }
                return Unit
            }
            // A null window skips the flag, but the handler is still built with that null.
            1 -> {
                val window = first as Window?
                window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                val state = third as ConfigState
                val config = second as Config?
                return PlayerDisposeHandler(config, state, window)
            }
            // Adds one lazy item per section, with content type from ItemGetter. second is cast to
            // a non-null Config when each item composes, so it must not be null by then.
            2 -> {
                val scope = p1 as LazyListScope
                val sections = first as List<Any?>
                scope.items(
                    sections.size,
                    contentType = ItemGetter(sections),
                    itemContent = { index -> CardCellContent(sections, second as Config, third as ArrayList<*>).invoke(this, index, currentComposer, 0) }
                )
                return Unit
            }
            else -> {
                // Registers an observer built from both states on the owner's lifecycle, then
                // returns a LifecycleDisposable holding the owner and that observer.
                val target = first as LifecycleOwner
                val isActive = third as MutableState<Boolean>
                val state = second as MutableState<Boolean>
                val observer = LifecycleStateObserver(isActive, state)
                target.lifecycle.addObserver(observer)
                return LifecycleDisposable(isActive, state, target, observer)
            }
        }
    }
}
