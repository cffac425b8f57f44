/*
 * Supplies a View for a factory that takes a Context. It reuses an existing WebView by detaching
 * it from its current parent. If the view stays attached, or any exception is thrown, it removes
 * the url's entry from cachedWebViews and builds a fresh page with loadPage. The Context argument
 * is ignored; the stored context goes to loadPage.
 */
package app.ui.templates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.brivotor.core.domain.model.Data
import kotlin.jvm.internal.Ref

class WebViewRecreator(
    private val webView: WebView,
    private val data: Data,
    private val title: Ref.ObjectRef<String?>,
    private val url: Ref.ObjectRef<String?>,
    private val context: Context,
    private val extra: Int?,
    private val label: String?,
) : Function1<Context, View> {

    override fun invoke(it: Context): View {
        try {
            val parentView = webView.parent as? ViewGroup
            // A parent that is not a ViewGroup is not removed, so the check below still sees the
            // view as attached and takes the rebuild path.
            parentView?.removeView(webView)
            // Still attached elsewhere: drop the cached entry and build a fresh page
            if (webView.parent != null) {
                // Entries are matched on their first value against url.element, which is read from
                // the Ref at call time.
                cachedWebViews.removeIf { entry -> entry.first == url.element }
                return loadPage(data, title.element, url.element, context, extra, label)
            }
            return webView
        } catch (e: Exception) {
            // On any exception, the same cache entry is dropped and a new page is built, just as
            // on the still-attached path.
            cachedWebViews.removeIf { entry -> entry.first == url.element }
            return loadPage(data, title.element, url.element, context, extra, label)
        }
    }
}
