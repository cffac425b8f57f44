// Stand-in for AppLovin SDK internals (com.applovin.impl.sdk, obfuscated): the SDK's logger and internal tasks.
// The stand-in SDK has no work for its tasks; the logger writes to Logcat.
package com.applovin.impl.sdk

import android.util.Log

/** The SDK's logger. */
open class n_2 {
    open fun a(tag: String, message: String) {
        Log.d(tag, message)
    }
}

class d_2 {
    companion object {
        @JvmStatic
        fun b(task: Any?) {}

        @JvmStatic
        fun c(task: d_2) {}
    }
}

class j_2 {
    companion object {
        @JvmStatic
        fun a(sdk: Any?, listener: Any?) {}

        @JvmStatic
        fun b(sdk: Any?, listener: Any?) {}

        @JvmStatic
        fun c(sdk: Any?, configuration: Any?) {}

        @JvmStatic
        fun j(task: j_2) {}
    }
}
