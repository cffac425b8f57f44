// Stand-in for a JW Player internal (com.jwplayer.ui.a, obfuscated): loads an image from a URL into a view of its
// controls. The stand-in controls load no images, so the view keeps what it shows.
package com.jwplayer.ui.a

object d_2 {
    @JvmStatic
    fun c(url: String?, view: android.widget.ImageView?) {}

    @JvmStatic
    fun d(url: String?, view: android.widget.ImageView?) {}
}
