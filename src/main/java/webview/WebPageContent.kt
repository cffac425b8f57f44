/*
 * Puts the top bar over the browser with an empty title and the found nav bar config. Its
 * onNavigate handler is a NavigationAction that shares the screen's history, index and WebView
 * holder.
 */
package webview

import android.webkit.WebView
import androidx.compose.runtime.Composable
import com.brivotor.core.domain.model.NavBarConfig
import kotlin.jvm.internal.Ref
import app.ui.topbar.TopBar

@Composable
internal fun WebPageContent(
    navBarConfig: Ref.ObjectRef<NavBarConfig?>,
    pageIndex: Ref.IntRef,
    webViewRef: Ref.ObjectRef<WebView?>,
    urlHistory: Ref.ObjectRef<MutableList<String>>,
) {
    TopBar("", navBarConfig.element, onNavigate = NavigationAction(pageIndex, webViewRef, urlHistory))
}
