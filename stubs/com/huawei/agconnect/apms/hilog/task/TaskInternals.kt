// Stand-in for Huawei AppGallery Connect internals (com.huawei.agconnect.apms.hilog.task, obfuscated names) that the app's copies of library code name: the
// types they cast to and the SDK steps they call. The stand-in SDK runs none of this internal work, so the steps
// take their arguments and do nothing; the types carry only what the code names.
package com.huawei.agconnect.apms.hilog.task

open class FetchTask {
    companion object {
        @JvmStatic fun abc(p0: Any?) {}
    }
}

open class TaskInfo
