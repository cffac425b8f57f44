// Stand-in for a Mintegral SDK internal (com.mbridge.msdk.video.bt.component, obfuscated): the listener a video
// component reports a failure to, with the key it was given.
package com.mbridge.msdk.video.bt.component

interface a_2 {
    fun a(key: Any?, message: String?)
}
