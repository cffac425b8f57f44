// Stand-in for Vungle/Liftoff SDK internals (com.vungle.ads.internal.util, obfuscated names) that the app's copies of library code name: the
// types they cast to and the SDK steps they call. The stand-in SDK runs none of this internal work, so the steps
// take their arguments and do nothing; the types carry only what the code names.
package com.vungle.ads.internal.util

open class e_2 {
    interface a_2 {
        @Throws(java.io.IOException::class)
        fun provideObjectInputStream(inputStream: java.io.InputStream): java.io.ObjectInputStream
    }
    companion object {
        @Throws(java.io.IOException::class)
        @JvmStatic fun a(inputStream: java.io.InputStream): java.io.ObjectInputStream = java.io.ObjectInputStream(inputStream)
    }
}

open class g_2 {
    companion object {
        @JvmStatic fun b(p0: Any?, p1: Any?) {}
    }
}

open class j_2
