// Stand-in for Chartboost SDK internals (com.chartboost.sdk.impl, obfuscated names) that the app's copies of library code name: the
// types they cast to and the SDK steps they call. The stand-in SDK runs none of this internal work, so the steps
// take their arguments and do nothing; the types carry only what the code names.
package com.chartboost.sdk.impl

open class c_2 {
    companion object {
        @JvmStatic fun a(p0: Any?) {}
    }
}

open class e2_2

open class h0_2 {
    companion object {
        @JvmStatic fun a(p0: Any?, p1: Any?) {}
    }
}

open class ld_2 {
    interface b_2 {
        fun a()
    }
}
