// Stand-in for JW Player internals (com.jwplayer.b.a, obfuscated): its logging helpers (d_2, to Logcat) and the web
// view steps of its player (e_2). The stand-in player is a plain view, not a web view, so the web view steps leave
// the view as it is.
package com.jwplayer.b.a

import android.util.Log
import android.webkit.WebView

object d_2 {
    private const val TAG = "JWPlayer"

    /** The message as the player's cache log writes it. */
    @JvmStatic
    fun a(message: String?): String = "JWPlayer: " + (message ?: "")

    @JvmStatic
    fun b(event: Any?) {
        Log.d(TAG, event.toString())
    }

    @JvmStatic
    fun c(message: String?) {
        Log.d(TAG, message ?: "")
    }
}

object e_2 {
    @JvmStatic
    fun h(webView: WebView) {}

    @JvmStatic
    fun i(webView: WebView, handler: Any?, coroutine: Any?) {}

    @JvmStatic
    fun n(webView: WebView) {}
}
