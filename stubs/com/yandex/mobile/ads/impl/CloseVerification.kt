// Stand-in for Yandex Mobile Ads internals (com.yandex.mobile.ads.impl, obfuscated) that the app's copy ll1 names:
// the content close listener (hp_2) and the close verification dialog controller (wz). The stand-in shows no
// dialog: it keeps whether one was asked for, until a() dismisses it.
package com.yandex.mobile.ads.impl

import android.content.Context

interface hp_2 {
    fun f()
}

open class wz {
    @Volatile
    var dialogRequested: Boolean = false
        private set

    open fun a() {
        dialogRequested = false
    }

    open fun a(context: Context) {
        dialogRequested = true
    }
}
