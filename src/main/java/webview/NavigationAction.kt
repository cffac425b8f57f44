/*
 * Steps through the recorded history by moving pageIndex and loading that entry with loadUrl.
 * shouldOverrideUrlLoading does not see loadUrl calls, so the list itself stays unchanged.
 */
package webview

import android.webkit.WebView
import kotlin.jvm.internal.Ref

// Moves through the recorded history: true steps back, false steps forward.
class NavigationAction constructor(
	private val pageIndex: Ref.IntRef,
	private val webViewRef: Ref.ObjectRef<WebView?>,
	private val urlHistory: Ref.ObjectRef<MutableList<String>>,
) : (Boolean) -> Unit {
    override fun invoke(back: Boolean) {
        if (back){
            if (canGoBack.value){
                // The next line keeps the index from falling below 0.
                pageIndex.element--
                if (pageIndex.element <= -1) pageIndex.element = 0
                webViewRef.element?.loadUrl(urlHistory.element[pageIndex.element])
            }
        }else{
            if (canGoForward.value){
                // With three entries and index 2, the increment gives 3, which the next line
                // clamps back to 2.
                pageIndex.element++
                if (pageIndex.element == urlHistory.element.size) pageIndex.element =
                    urlHistory.element.size - 1
                webViewRef.element?.loadUrl(urlHistory.element[pageIndex.element])
            }
        }
    }
}
