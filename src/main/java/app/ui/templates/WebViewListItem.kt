/*
 * Holds a WebView together with its key, height, page and screen id.
 */
package app.ui.templates

import android.webkit.WebView

data class WebViewListItem<A, B, C, D, E>(
    val key: String?,
    val webView: WebView,
    val height: C,
    val page: Int,
    val screenId: String?
)
