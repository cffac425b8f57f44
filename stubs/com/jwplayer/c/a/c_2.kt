// Stand-in for a JW Player internal (com.jwplayer.c.a, obfuscated): a task its player posts. The stand-in player
// has no work for it.
package com.jwplayer.c.a

open class c_2 {
    companion object {
        @JvmStatic
        fun e(task: c_2) {}

        @JvmStatic
        fun f(task: c_2) {}
    }
}
