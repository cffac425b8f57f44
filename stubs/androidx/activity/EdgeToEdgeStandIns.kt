// Stand-ins for the edge-to-edge internals of androidx.activity (activity 1.9, EdgeToEdge.kt) under their shortened
// names: f0_2 is SystemBarStyle (light and dark scrims, night mode, dark-mode detector), d0_2.f and e0_2.f the
// detectors of SystemBarStyle.auto and SystemBarStyle.light, r_2 the EdgeToEdgeImpl interface (a = setUp) and
// q_2, p_2, o_2 its API 29, API 26 and base implementations, doing what the library's do.
package androidx.activity

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

class f0_2(
    @JvmField val lightScrim: Int,
    @JvmField val darkScrim: Int,
    @JvmField val nightMode: Int,
    @JvmField val detectDarkMode: Function1<Resources, Boolean>,
) {
    fun scrim(isDark: Boolean): Int = if (isDark) darkScrim else lightScrim
}

object d0_2 {
    @JvmField val f: Function1<Resources, Boolean> = { resources ->
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
}

object e0_2 {
    @JvmField val f: Function1<Resources, Boolean> = { false }
}

interface r_2 {
    fun a(statusBarStyle: f0_2, navigationBarStyle: f0_2, window: Window, view: View, statusBarIsDark: Boolean, navigationBarIsDark: Boolean)
}

open class o_2 : r_2 {
    @Suppress("DEPRECATION")
    override fun a(statusBarStyle: f0_2, navigationBarStyle: f0_2, window: Window, view: View, statusBarIsDark: Boolean, navigationBarIsDark: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = statusBarStyle.scrim(statusBarIsDark)
        window.navigationBarColor = navigationBarStyle.darkScrim
    }
}

open class p_2 : o_2() {
    @Suppress("DEPRECATION")
    override fun a(statusBarStyle: f0_2, navigationBarStyle: f0_2, window: Window, view: View, statusBarIsDark: Boolean, navigationBarIsDark: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = statusBarStyle.scrim(statusBarIsDark)
        window.navigationBarColor = navigationBarStyle.scrim(navigationBarIsDark)
        WindowInsetsControllerCompat(window, view).run {
            isAppearanceLightStatusBars = !statusBarIsDark
            isAppearanceLightNavigationBars = !navigationBarIsDark
        }
    }
}

class q_2 : p_2() {
    override fun a(statusBarStyle: f0_2, navigationBarStyle: f0_2, window: Window, view: View, statusBarIsDark: Boolean, navigationBarIsDark: Boolean) {
        super.a(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark)
        if (Build.VERSION.SDK_INT >= 29) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = navigationBarStyle.nightMode == Configuration.UI_MODE_NIGHT_UNDEFINED
        }
    }
}

// n_2 stands for SystemBarStyle's Companion: a is its instance (the code reads it and calls nothing on it).
class n_2 private constructor() {
    companion object {
        @JvmField val a = n_2()
    }
}
