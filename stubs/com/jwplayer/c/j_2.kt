// Stand-in for a JW Player internal (com.jwplayer.c, obfuscated): the player's web view controller. The stand-in
// player is a plain view, so the controller's steps have nothing to do.
package com.jwplayer.c

open class j_2 {
    companion object {
        @JvmStatic
        fun d(controller: j_2) {}

        @JvmStatic
        fun j(controller: j_2, webView: Any?) {}
    }
}
