// Stand-in for an IronSource SDK internal (com.ironsource.lifecycle, obfuscated): a lifecycle task the SDK posts.
// The stand-in SDK tracks no app lifecycle, so the task has nothing to do.
package com.ironsource.lifecycle

class b_2 {
    companion object {
        @JvmStatic
        fun d(task: Any?) {}

        @JvmStatic
        fun c(task: Any?) {}

        @JvmStatic
        fun e(task: b_2) {}
    }
}
