// Stand-in for AppLovin SDK internals (com.applovin.impl.mediation, obfuscated names) that the app's copies of library code name: the
// types they cast to and the SDK steps they call. The stand-in SDK runs none of this internal work, so the steps
// take their arguments and do nothing; the types carry only what the code names.
package com.applovin.impl.mediation

open class b_2 {
    companion object {
        @JvmStatic fun a(p0: Any?, p1: Any?) {}
    }
}

open class g_2 {
    companion object {
        @JvmStatic fun q(p0: Any?, p1: Any?) {}
        @JvmStatic fun o(p0: Any?, p1: Any?, p2: Any?) {}
    }
}
