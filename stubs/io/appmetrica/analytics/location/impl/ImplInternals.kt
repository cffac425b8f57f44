// Stand-in for AppMetrica internals (io.appmetrica.analytics.location.impl, obfuscated names) that the app's copies of library code name: the
// types they cast to and the SDK steps they call. The stand-in SDK runs none of this internal work, so the steps
// take their arguments and do nothing; the types carry only what the code names.
package io.appmetrica.analytics.location.impl

open class r_2 {
    companion object {
        @JvmStatic fun a(p0: Any?, p1: Any?) {}
        @JvmStatic fun b(p0: Any?, p1: Any?): Any? = null
    }
}

open class u_2 {
    companion object {
        @JvmStatic fun a(p0: Any?, p1: Any?): Any? = null
    }
}
