// Stand-in for Vungle/Liftoff SDK internals (com.vungle.ads.internal.downloader, obfuscated names) that the app's copies of library code name: the
// types they cast to and the SDK steps they call. The stand-in SDK runs none of this internal work, so the steps
// take their arguments and do nothing; the types carry only what the code names.
package com.vungle.ads.internal.downloader

open class a_2 {
    open class a_3
}

open class c_2
