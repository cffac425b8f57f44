// Stand-in for androidx.core.view.WindowInsetsControllerCompat (core 1.x) under its shortened name: v0_2(window,
// view) builds one; a(types) = hide(types); the field a is its implementation, a.a(types) = show(types) and
// a.d() = bars shown transiently by a swipe while hidden.
package d5

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

class v0_2(window: Window, view: View) {
    @JvmField val controller = WindowInsetsControllerCompat(window, view)
    @JvmField val a = Impl(controller)

    fun a(types: Int) = controller.hide(types)

    class Impl(private val controller: WindowInsetsControllerCompat) {
        fun a(types: Int) = controller.show(types)
        fun d() {
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }
}
