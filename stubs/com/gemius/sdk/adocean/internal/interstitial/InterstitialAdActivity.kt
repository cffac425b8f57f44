// Stand-in for Gemius AdOcean's interstitial activity (com.gemius.sdk.adocean.internal.interstitial): the
// stand-in shows no interstitials; a() is its window-insets step, which leaves the insets as they come.
package com.gemius.sdk.adocean.internal.interstitial

import android.app.Activity
import android.view.View

open class InterstitialAdActivity : Activity() {
    companion object {
        @JvmStatic
        fun <T> a(view: View, insets: T): T = insets
    }
}
