package app.ads

import android.webkit.WebView
import app.cellconfig.CellType
import app.util.LicenseInfo

/** A script held back until the licence is known, with the features it needs. */
class PendingEvent(@JvmField val event: String, @JvmField val cellTypes: Array<out CellType>)

/**
 * Host of the web player: runs scripts in its WebView once the licence the web player reported
 * allows the features they use. A script sent before the licence is known waits in
 * listener.callback until LicenseBridge replays it.
 */
class PlayerHost(private val webView: WebView?) {
    @JvmField
    var licenseInfo: LicenseInfo? = null

    @JvmField
    val listener: InterstitialAdListener = InterstitialAdListener(this)

    fun runScript(script: String, checkLicense: Boolean, vararg cellTypes: CellType) {
        handleEvent(script, checkLicense, cellTypes)
    }

    fun handleEvent(event: String, checkLicense: Boolean, cellTypes: Array<out CellType>) {
        if (checkLicense) {
            val info = licenseInfo
            if (info == null) {
                listener.callback = PendingEvent(event, cellTypes)
                return
            }
            if (!info.allows(cellTypes)) return
        }
        webView?.evaluateJavascript(event, null)
    }
}
