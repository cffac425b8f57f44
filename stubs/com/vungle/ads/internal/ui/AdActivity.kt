// Stand-in for the Vungle/Liftoff SDK's full-screen ad activity (com.vungle.ads.internal.ui.AdActivity): the
// stand-in shows no full-screen ads; a() is its window-insets step, which leaves the insets as they come.
package com.vungle.ads.internal.ui

import android.app.Activity
import android.view.View

open class AdActivity : Activity() {
    companion object {
        @JvmStatic
        fun <T> a(view: View, insets: T): T = insets
    }
}
