// Stand-in for an IronSource SDK internal (com.ironsource.mediationsdk, obfuscated): the callback that gets a
// string result (c_2).
package com.ironsource.mediationsdk

open class p_2 {
    interface c_2 {
        fun a(s: String)
    }
}
