/*
 * Keeps the URL history list and page index in step with the WebView. Each link load is recorded
 * before the WebView loads it, and each page start turns the index into the back and forward
 * flags.
 */
package webview

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlin.jvm.internal.Ref
import app.shimmer.LogEntry
import app.shimmer.LogPopupScreen.logs

class HistoryWebViewClient constructor(
	private val pageIndex: Ref.IntRef,
	private val urlHistory: Ref.ObjectRef<MutableList<String>>,
) : WebViewClient() {

    override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
        canGoBack.value = pageIndex.element > 0
        // With history [A, B, D] and index 2, back is true and forward is false.
        canGoForward.value = pageIndex.element < urlHistory.element.size - 1
        super.onPageStarted(webView, url, favicon)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        logs.add(LogEntry(request?.url.toString(), request?.url.toString()))
        request?.url?.let { uri ->
            // Opening a new page discards the pages ahead of the current one.
            if (canGoForward.value) urlHistory.element = urlHistory.element.take(pageIndex.element + 1).toMutableList()
            // A redirect replaces the current entry instead of adding one, so it adds no extra
            // back step.
            if (request.isRedirect) {
                urlHistory.element[pageIndex.element] = uri.toString()
            } else {
                urlHistory.element.add(uri.toString())
            }
            pageIndex.element = urlHistory.element.lastIndex
        }
        // False lets the WebView load the URL itself.
        return false
    }
}
