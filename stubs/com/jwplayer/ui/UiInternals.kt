// Stand-in for JW Player UI internals (com.jwplayer.ui, obfuscated): view models of its controls. The stand-in
// player has no controls, so their steps have nothing to do.
package com.jwplayer.ui

open class b_2 {
    companion object {
        @JvmStatic
        fun a(model: b_2) {}
    }
}

open class j_2 {
    companion object {
        @JvmStatic
        fun a(model: j_2, config: Any?) {}
    }
}
