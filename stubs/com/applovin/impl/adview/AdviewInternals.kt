// Stand-in for AppLovin SDK internals (com.applovin.impl.adview, obfuscated names) that the app's copies of library code name: the
// types they cast to and the SDK steps they call. The stand-in SDK runs none of this internal work, so the steps
// take their arguments and do nothing; the types carry only what the code names.
package com.applovin.impl.adview

open class a_2 {
    companion object {
        @JvmStatic fun t(p0: Any?, p1: Any?) {}
        @JvmStatic fun n(p0: Any?, p1: Any?) {}
        @JvmStatic fun a(p0: Any?, p1: Any?) {}
    }
}

open class g_2
