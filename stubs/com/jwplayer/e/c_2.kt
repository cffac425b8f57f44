// Stand-in for a JW Player internal (com.jwplayer.e, obfuscated): the image loader of its controls, told when an
// image for a key loads or fails. The stand-in controls show no images.
package com.jwplayer.e

open class c_2 {
    /** Loads the image for the key; the stand-in controls show no images. */
    open fun a(key: String?) {}

    companion object {
        @JvmStatic
        fun a(loader: c_2, key: String?, error: Any?) {}

        @JvmStatic
        fun b(loader: c_2, key: String?, bitmap: Any?) {}
    }
}
