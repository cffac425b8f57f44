// Stand-in for IronSource/LevelPlay SDK internals (com.ironsource, obfuscated) that mediation-sdk serves under
// other names only. The stand-in SDK does no internal work: its error reporter writes to Logcat.
package com.ironsource

import android.util.Log

/** A controller message the SDK passes to its web controller. */
open class oh_2

/** Receives a string value the SDK resolved for a holder. */
class ks_2 {
    companion object {
        @JvmStatic
        fun b(holder: Any?, value: String) {}
    }
}

/** The SDK's error reporter. */
class o9_2 private constructor() {
    fun a(error: Throwable) {
        Log.w("IronSource", error.toString(), error)
    }

    companion object {
        private val instance = o9_2()

        @JvmStatic
        fun d(): o9_2 = instance
    }
}
