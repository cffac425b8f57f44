/*
 * Shows a web-based widget in Compose by embedding an Android WebView that either loads a remote
 * URL taken from Data or shows HTML built from a template string. TemplateWebView works out a
 * cache key, reuses a WebView from the shared views list or calls createWebView, which sets up the
 * view, starts loading and registers it with a height state of 5. The WebViewClient callbacks
 * write the page's content height into that state, and TemplateWebView reads it to decide whether
 * to report a screen view. Links tapped inside the page go to handleClickItem and do not navigate
 * inside the view.
 */
package app.ui.templates

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.brivotor.core.App
import com.brivotor.core.domain.cellmodel.ClickItemData
import com.brivotor.core.domain.model.Data
import com.brivotor.core.domain.model.Stats
import com.brivotor.core.util.getFontSize
import com.brivotor.core.util.handleClickItem
import com.brivotor.core.util.isTablet
import com.brivotor.core.util.trackStatsEvent
import app.shimmer.Surface as ColoredBox
import app.menu2.applyPadding
import app.menu2.quarterStepToDp
import app.menu2.themeAwareBackground
import app.di.AppState
import ui.screen.builder.WidgetRenderer

/**
 * Process-wide cache of created WebViews keyed by content URL (a template's URL and HTML).
 * createWebView adds each new view here.
 */
val views = arrayListOf<WebViewListItem<*, *, MutableIntState, *, *>>()
/**
 * Overwritten with the cache key on every TemplateWebView composition.
 */
var lastLoadedContent = ""

/**
 * Runs in one of two modes. With data it loads data.webView.url, and html stays null. Without data
 * it fills the template's placeholders and shows the resulting HTML.
 */
@Composable
fun TemplateWebView(
    template: String = "",
    data: Data? = null,
    url: String = "",
    stats: Stats? = null,
    widgetTitle: String? = null,
    widgetPosition: Int? = null,
    pagerState: PagerState? = null,
    currentScreenId: String = "",
) {
    var contentUrl: String = ""
    var html: String? = null
    // Besides returning data.config, this sets contentUrl to the view's URL, or to "" when there
    // is none.
    val widget = data?.let {
        contentUrl = it.webView?.url ?: ""
        it.config
    }
    if (data == null){
        // Only the exact value "Dark" gives the dark mode, and any other value falls back to
        // light.
        val themeMode = if (App.themeMode.value == "Dark") "dark" else "light"
        // If getFontSize() returns 3, a tablet gets "size10" and a phone gets "size3".
        html = template.replace("[mode-placeholder]", themeMode)
            .replace(
                "[size-placeholder]",
                "size${if (isTablet()) (getFontSize() + 7) else getFontSize()}"
            )
        // A template's view is cached under its URL and its HTML, so each template, theme and
        // font size gets its own view.
        contentUrl = url + html
    }

    lastLoadedContent = contentUrl

    val context = LocalContext.current
        // A key hit reuses the cached view, so recomposing with the same key never creates a
        // second WebView. A miss creates one, and createWebView registers it.
        val webView = if (contentUrl.let { views.find { it.key == contentUrl } } != null) {
        contentUrl.let { views.find { it.key == contentUrl } }!!.webView
    } else {
        createWebView(data, html, contentUrl, context, widgetPosition, currentScreenId)
    }

        var modifier: Modifier = Modifier

        widget?.let {
            modifier =
                if (data == null)
                    modifier.themeAwareBackground(
                        dark = widget.widget.bgColorDark,
                        light = widget.widget.bgColorLight
                    )
                else
                    modifier.background(Color.Transparent, shape = RectangleShape)
            // Padding and clipping come after the background.
            modifier = modifier.applyPadding(widget.widget.padding)
            // A missing cell or radius gives 0.dp, which means square corners.
            modifier =
                modifier.clip(RoundedCornerShape(widget.cell?.radius?.quarterStepToDp() ?: 0.dp))
        }

    stats?.let { ColoredBox {
        // A key with no entry defaults to 10, so it passes this check. A registered entry starts
        // at 5 and passes only after a client callback stores a content height above 5. Reading
        // the state here makes the block recompose when the height changes.
        if ((contentUrl.let { views.find { it.key == contentUrl } }?.height?.value ?: 10) > 5) {
            // With both a pager and a position, the effect follows currentPage and reports again
            // each time the pager comes back to this widget's page.
            pagerState?.let {
                widgetPosition?.let { position ->
                    LaunchedEffect(pagerState) {
                        // Report the screen view once this widget's page is shown
                        snapshotFlow { pagerState.currentPage }.collect { page ->
                            if (page == position) {
                                stats.firebase.screenView?.dimensions?.screenClass = widgetTitle
                                trackStatsEvent(stats, 0)
                            }
                        }
                    }
                }
            } ?: run {
                // Without a pager or a position, the screen view is reported once for each stats
                // instance.
                LaunchedEffect(stats) {
                    stats.firebase.screenView?.dimensions?.screenClass = widgetTitle
                    trackStatsEvent(stats, 0)
                }
            }
        }

    }}


        // In remote-URL mode, every pointer event is watched on the Main pass without being
        // consumed. AppState.isPlayerVisible becomes false on a release and true on any other
        // event type.
        modifier = if(data != null) {
            modifier.fillMaxWidth().pointerInput(Unit) {
                awaitPointerEventScope {
                    while (true) {
                        val event = awaitPointerEvent(PointerEventPass.Main)
                        com.brivotor.core.util.logDebug("iframeFocusStatus " + event.type)
                        AppState.isPlayerVisible.value = event.type != PointerEventType.Release
                    }
                }
            }
        } else modifier.fillMaxWidth()



                    // AndroidView calls the factory only when its node is first created, so a
                    // later key change in the same node keeps the old WebView.
                    Surface(modifier = modifier) {
                        AndroidView(
                            factory = { webView ?: createWebView(data, html, contentUrl, context, widgetPosition, currentScreenId) },
                            modifier = Modifier.background(WidgetRenderer.defaultColor, RectangleShape)
                        )
                    }
}

/**
 * Builds, configures, loads and registers a WebView. Any exception during setup is swallowed, and
 * the view is returned as far as it got, possibly without being added to views.
 */
@SuppressLint("SetJavaScriptEnabled")
fun createWebView(
    data: Data?,
    html: String?,
    contentUrl: String,
    context: Context,
    widgetPosition: Int?,
    currentScreenId: String
): WebView {
    val webView = WebView(context)

    try {
        var errorCount = 0
        data?.webView?.let {
            // A width or height of -1 stays MATCH_PARENT, and other values are scaled from dp by
            // the system density. For example, 200 at density 2.75 gives 550 px.
            val displayMetrics = Resources.getSystem().displayMetrics
            webView.layoutParams = ViewGroup.LayoutParams(
                if (it.width == -1) -1 else (it.width * displayMetrics.density).toInt(),
                if (it.height == -1) -1 else (it.height * displayMetrics.density).toInt()
            )
        }
        val webSettings = webView.settings
        if (data == null)
            // Only template views get the renderer's default background color.
            webView.setBackgroundColor(WidgetRenderer.defaultColor.toArgb())
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webView.overScrollMode = View.OVER_SCROLL_NEVER

        // These gesture fields are captured by this view's touch listener alone.
        var startX = 0f
        var startY = 0f
        var isDragging = false

        webView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Record the start position
                    startX = event.x
                    startY = event.y
                    isDragging = false
                }

                MotionEvent.ACTION_MOVE -> {
                    // Check for a drag gesture
                    val deltaX = kotlin.math.abs(event.x - startX)
                    val deltaY = kotlin.math.abs(event.y - startY)
                    // The threshold is 10 px on either axis. Once set, isDragging stays true until
                    // the next ACTION_DOWN.
                    if (deltaX > 10 || deltaY > 10) {
                        isDragging = true
                    }

                    // Allow drag behavior if it matches the conditions
                    if (isDragging && event.historySize >= 1) {
                        // Compares the first and last batched Y positions within this move event.
                        // For example, 100 and 93 differ by 7, which is above 6, so the parent
                        // stops intercepting and the page keeps the drag.
                        val dY = kotlin.math.abs((event.getHistoricalY(0) - event.getHistoricalY(event.historySize - 1)).toDouble())
                        if (dY > 6) {
                            webView.parent?.requestDisallowInterceptTouchEvent(true) // Keep the parent from intercepting the drag
                        }
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Re-enable interception after the gesture is complete
                    webView.parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false lets the WebView still handle every touch itself.
            false
        }

        // Links to these hosts are passed on as they are, without the external prefix.
        val webUrls = listOf("facebook.com", "twitter.com", "instagram.com", "x.com", "youtube.com", "linkedin.com", "wa.me")

        val webViewClient: WebViewClient = object : WebViewClient() {
            override fun onPageCommitVisible(view: WebView, url: String) {
                // Sets the height on the first visible commit, but only while it is still at the
                // placeholder of 5 or less.
                if ((views.find { it.key == contentUrl }?.height?.value ?: 5) <= 5)
                    views.find { it.key == contentUrl }?.height?.value =
                        webView.contentHeight
                super.onPageCommitVisible(view, url)
            }


            override fun onPageFinished(view: WebView, url: String) {
                // The height only grows when loading finishes and never shrinks.
                if ((views.find { it.key == contentUrl }?.height?.value ?: 5) < webView.contentHeight)
                    views.find { it.key == contentUrl }?.height?.value =
                        webView.contentHeight
                super.onPageFinished(view, url)
            }

            override fun onReceivedError(
                webView: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // A remote-URL view is hidden when the error is for the main frame or the request
                // is null. A template view reloads only on its first error, because errorCount is
                // never reset.
                if (data != null) {
                    if (request?.isForMainFrame != false) webView?.visibility = View.INVISIBLE
                } else {
                    errorCount++
                    if (errorCount == 1)
                        webView?.reload()
                }
                super.onReceivedError(webView, request, error)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val target = request?.url.toString()
                // A host matches when it is equal to a listed host or is a subdomain of one:
                // "m.facebook.com" matches, but "notfacebook.com" does not.
                val anyContains = webUrls.any { o -> request?.url?.host?.let { h -> h == o || h.endsWith(".$o") } ?: false }
                val url =
                    "${data?.webView?.external}${request?.url}"
                // For remote-URL views, links that are not social get the widget's external
                // prefix, while template views use the target unchanged.
                var path = if (data == null) target else if (anyContains) target else url
                path = path.replace("http//", "http://").replace("https//", "https://")

                if (path.isNotEmpty()) {
                    handleClickItem(ClickItemData(external = path))
                }
                // Always returns true, so the WebView itself never navigates.
                return true
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // This older overload uses a substring test on the whole URL instead of a host
                // check.
                val anyContains = webUrls.any { o -> url?.contains(o) ?: false }
                var path = if (anyContains) url else data?.webView?.external + url
                if (data == null) path = url
                path = path?.replace("http//", "http://")?.replace("https//", "https://")

                if (path != null && path.isNotEmpty()) {
                    handleClickItem(ClickItemData(external = path))
                }
                return true
            }
        }

        webView.webViewClient = webViewClient

        // Exactly one load runs. Template HTML is loaded with no base URL, and a remote view loads
        // contentUrl.
        html?.let { webView.loadDataWithBaseURL(null, it, "text/html; charset=utf-8", "UTF-8", null) }
        if (data != null) webView.loadUrl(contentUrl)

        // The view is registered after loading starts, keyed by contentUrl, with height 5 and page
        // 0 when no position is given.
        views.add(
            WebViewListItem<Any, Any, MutableIntState, Any, Any>(
                key = contentUrl,
                webView = webView,
                height = mutableIntStateOf(5),
                page = widgetPosition ?: 0,
                screenId = currentScreenId
            )
        )
    } catch (e: Exception) {
        // Return the WebView as configured so far
    }

    return webView
}
