// Stand-in for an IronSource SDK internal (com.ironsource.sdk.controller, obfuscated): the web controller that
// takes the SDK's messages. The stand-in has no web controller, so a message is taken and nothing comes back.
package com.ironsource.sdk.controller

import com.ironsource.oh_2

open class v_2 {
    open class r_2 {
        companion object {
            @JvmStatic
            fun a(receiver: Any?, message: String?) {}
        }
    }

    companion object {
        @JvmStatic
        fun k(controller: Any?, message: Any?) {}

        @JvmStatic
        fun j(controller: v_2, message: oh_2): Any? = Unit
    }
}
