// Stand-in for Unity Ads internals (com.unity3d.services.core.webview.bridge) that the app's copies of library code name: the
// types they cast to and the SDK steps they call. The stand-in SDK runs none of this internal work, so the steps
// take their arguments and do nothing; the types carry only what the code names.
package com.unity3d.services.core.webview.bridge

interface IInvocationCallbackInvoker {
    fun invokeCallback(invocation: Invocation)
}

open class Invocation

open class SharedInstances {
    companion object {
        @JvmStatic fun a(p0: Any?) {}
    }
}

open class WebViewBridgeInterface {
    /** The stand-in has no web view bridge, so a callback message finds no handler. */
    fun onHandleCallback(webView: android.webkit.WebView?, message: Any?, uri: android.net.Uri?, isMainFrame: Boolean, reply: Any?) {}
}
