/*
 * Hosts the WebView inside Compose and wires it to the shared history state.
 */
package webview

import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import kotlin.jvm.internal.Ref
import theme.screenBackground

@Composable
internal fun WebViewContainer(
	url: String,
	urlHistory: Ref.ObjectRef<MutableList<String>>,
	webViewRef: Ref.ObjectRef<WebView?>,
	pageIndex: Ref.IntRef,
) {
	// The factory runs when the view is first created; it stores the WebView so NavigationAction
	// can reach it.
	AndroidView(
		factory = { context ->
			WebView(context).also { webView ->
				webViewRef.element = webView
				// Set before loadUrl, so the start page's onPageStarted already updates the flags.
				webView.webViewClient =
					HistoryWebViewClient(pageIndex, urlHistory)
				webView.settings.javaScriptEnabled = true
				webView.loadUrl(url)
			}
		},
		modifier = Modifier.fillMaxSize().background(screenBackground)
	)
}
