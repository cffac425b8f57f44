/*
 * Implements the c_2 callback interface and tracks ads in two fields: h appends a fresh t1_2 to
 * pendingAds, l replaces currentAd with a fresh t1_2, and c clears it. The ad arguments are never
 * read, d hands any non-null URL to openExternalUrl, and the remaining callbacks do nothing.
 */
package ads

import aw.t1_2
import com.brivotor.core.util.logDebug
import com.brivotor.core.util.openExternalUrl
import java.util.Observable
import vc.a_2
import vc.c_2

class AdListener2(val delegate: o2.c_2) : c_2 {

    var currentAd: t1_2? = null
    val pendingAds = mutableListOf<t1_2>()

    override fun update(observable: Observable?, arg: Any?) {
        // No-op
    }

    override fun h(ad: a_2) {
        val newAd = t1_2()
        pendingAds.add(newAd)
        val current = currentAd
        if (current == null) {
            logDebug("onDaionAdReceived: currentAd is null")
        }
    }

    override fun l(ad: a_2) {
        currentAd = t1_2()
    }

    override fun n(ad: a_2) {
        // Fails when no ad is current
        currentAd!!
    }

    override fun j(ad: a_2, value: Long) {
        // nothing
    }

    override fun c() {
        currentAd = null
    }

    override fun d(url: String?) {
        if (url != null) {
            openExternalUrl(url)
        }
    }

    override fun k(value: Long) {
        // nothing
    }

    override fun m(ad: a_2, value: Long) {
        // nothing
    }
}
