// Stand-in for a Mintegral SDK internal (com.mbridge.msdk.foundation.controller, obfuscated): the SDK controller
// singleton that holds the app id the SDK was set up with.
package com.mbridge.msdk.foundation.controller

class c_2 private constructor() {
    @Volatile
    private var appId: String = ""

    fun b(): String = appId

    companion object {
        private val instance = c_2()

        @JvmStatic
        fun m(): c_2 = instance
    }
}
