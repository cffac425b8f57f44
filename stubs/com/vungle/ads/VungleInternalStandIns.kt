// Stand-in for Vungle/Liftoff SDK internals (com.vungle.ads, obfuscated): a task the SDK posts on its executor.
// The stand-in SDK has no work for it.
package com.vungle.ads

import com.vungle.ads.internal.executor.e_2

class p_2 {
    companion object {
        @JvmStatic
        fun c(error: Any?, message: String?, p2: Any?) {}

        @JvmStatic
        fun a(executor: e_2) {}
    }
}
