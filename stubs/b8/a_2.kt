// Stand-in: b8.a_2 stands for androidx.privacysandbox.ads.adservices.internal.AdServicesInfo (ads-adservices,
// which the build doesn't have): a_2.a is the instance and a() its adServicesVersion(), the AdServices SDK
// extension version of the device (0 below API 30), read from the platform's SdkExtensions.
package b8

import android.os.Build
import android.os.ext.SdkExtensions

class a_2 private constructor() {
    fun a(): Int = if (Build.VERSION.SDK_INT >= 30) SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES) else 0

    companion object {
        @JvmField val a = a_2()
    }
}
