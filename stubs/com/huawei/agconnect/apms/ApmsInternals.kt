// Stand-in for Huawei AppGallery Connect internals (com.huawei.agconnect.apms, obfuscated names) that the app's copies of library code name: the
// types they cast to and the SDK steps they call. The stand-in SDK runs none of this internal work, so the steps
// take their arguments and do nothing; the types carry only what the code names.
package com.huawei.agconnect.apms

open class abc {
    companion object {
        @JvmStatic
        fun abc(builder: StringBuilder, text: String): String = builder.append(text).toString()
    }
}

open class ijk

open class wvu {
    companion object {
        @JvmStatic fun bcd(p0: Any?, p1: Any?) {}
        @JvmStatic fun cde(p0: Any?) {}
    }
}
