// Stand-in for the LevelPlay listener steps the app's copies call as el.u and pl.j: mediation-sdk 8.10.0 serves el
// and pl as other classes without them. The stand-in SDK loads no ads, so the steps take their arguments and do nothing.
package com.ironsource

object LevelPlayListenerSteps {
    @JvmStatic fun u(adInfo: Any?, target: Any?) {}
    @JvmStatic fun j(target: Any?, adInfo: Any?) {}
}
