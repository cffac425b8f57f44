// Stand-in for Huawei AppGallery Connect internals (com.huawei.agconnect.apms.hilog, obfuscated names) that the app's copies of library code name: the
// types they cast to and the SDK steps they call. The stand-in SDK runs none of this internal work, so the steps
// take their arguments and do nothing; the types carry only what the code names.
package com.huawei.agconnect.apms.hilog

open class HiLogAbility {
    companion object {
        @JvmStatic fun c(p0: Any?, p1: Any?) {}
    }
}
