// Stand-in for a Mintegral SDK internal (com.mbridge.msdk.foundation.tools, obfuscated): the SDK's logger.
package com.mbridge.msdk.foundation.tools

import android.util.Log

class o0_2 {
    companion object {
        @JvmStatic
        fun b(tag: String?, message: String) {
            Log.e(tag ?: "Mintegral", message)
        }
    }
}
