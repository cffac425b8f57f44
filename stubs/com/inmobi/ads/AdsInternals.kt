// Stand-in for InMobi SDK internals (com.inmobi.ads, obfuscated names) that the app's copies of library code name: the
// types they cast to and the SDK steps they call. The stand-in SDK runs none of this internal work, so the steps
// take their arguments and do nothing; the types carry only what the code names.
package com.inmobi.ads

open class AdMetaInfo

open class InMobiAudio {
    companion object {
        @JvmStatic fun a(p0: Any?) {}
    }
}
