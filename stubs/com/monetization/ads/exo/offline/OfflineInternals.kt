// Stand-in for Yandex Mobile Ads (its ExoPlayer copy, com.monetization.ads) internals (com.monetization.ads.exo.offline, obfuscated names) that the app's copies of library code name: the
// types they cast to and the SDK steps they call. The stand-in SDK runs none of this internal work, so the steps
// take their arguments and do nothing; the types carry only what the code names.
package com.monetization.ads.exo.offline

open class c_2 {
    companion object {
        @JvmStatic fun b(p0: Any?, p1: Any?, p2: Any?) {}
    }
}
