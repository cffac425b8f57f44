// Stand-in for a JW Player internal (com.jwplayer.dai.ima, obfuscated): a step of its IMA DAI controller. The stand-in
// plays no DAI streams.
package com.jwplayer.dai.ima

open class c_2 {
    companion object {
        @JvmStatic
        fun d(controller: c_2) {}
    }
}
