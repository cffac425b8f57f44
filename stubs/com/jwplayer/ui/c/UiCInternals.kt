// Stand-in for JW Player UI internals (com.jwplayer.ui.c, obfuscated): a control's view model (h_2) and the state it
// is given (l_2). The stand-in player has no controls.
package com.jwplayer.ui.c

open class l_2

open class h_2 {
    companion object {
        @JvmStatic
        fun h(model: h_2, state: l_2?) {}
    }
}
