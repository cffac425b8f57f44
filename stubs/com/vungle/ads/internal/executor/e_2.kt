// Stand-in for a Vungle/Liftoff SDK internal (com.vungle.ads.internal.executor, obfuscated): the SDK's executor.
package com.vungle.ads.internal.executor

open class e_2 {
    companion object {
        @JvmStatic
        fun a(executors: Any?) {}
    }
}
