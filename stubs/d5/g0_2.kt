// Stand-in for androidx.core.view.ViewCompat (core 1.x) under its shortened name: p = setWindowInsetsAnimationCallback,
// d_2.n = setOnApplyWindowInsetsListener; both hand on to ViewCompat.
package d5

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat

object g0_2 {
    @JvmStatic
    fun p(view: View, callback: WindowInsetsAnimationCompat.Callback?) = ViewCompat.setWindowInsetsAnimationCallback(view, callback)

    object d_2 {
        @JvmStatic
        fun n(view: View, listener: OnApplyWindowInsetsListener?) = ViewCompat.setOnApplyWindowInsetsListener(view, listener)
    }
}
