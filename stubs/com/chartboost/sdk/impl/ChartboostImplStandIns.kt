// Stand-in for Chartboost SDK internals (com.chartboost.sdk.impl, obfuscated): its logger (w7_2, to Logcat) and
// the success step of its internal tasks (b2_2), which the stand-in SDK has no work for.
package com.chartboost.sdk.impl

import android.util.Log

class w7_2 {
    companion object {
        @JvmStatic
        fun b(tag: String?, message: String) {
            Log.e(tag ?: "Chartboost", message)
        }
    }
}

class b2_2 {
    companion object {
        @JvmStatic
        fun a(task: Any?, result: Any?) {}
    }
}
