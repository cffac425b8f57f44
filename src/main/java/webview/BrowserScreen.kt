/*
 * Builds the in-app browser screen. It clears the shared back and forward flags, then sets up one
 * history list, one page index and one WebView holder. It also logs the URL, may send a stats
 * event and looks up a nav bar config. The top bar and the page area get the same Ref objects, so
 * bar navigation and the WebView client read and change the same history.
 */
package webview

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.menu2.findNavbarConfig as findNavBarConfig
import com.brivotor.core.util.getAppSettings
import com.brivotor.core.domain.model.Dimensions
import com.brivotor.core.domain.model.Event
import com.brivotor.core.domain.model.Firebase
import com.brivotor.core.domain.model.NavBarConfig
import com.brivotor.core.domain.model.Stats
import com.brivotor.core.util.TopBarHost
import com.brivotor.core.util.getAllConfigItems as allConfigItems
import com.brivotor.core.util.getApiLinks as currentConfig
import com.brivotor.core.util.trackStatsEvent as sendStats
import kotlin.jvm.internal.Ref
import app.shimmer.LogEntry
import container.ScreenContainer
import app.shimmer.LogPopupScreen.logs
import app.ui.palette.DefaultBackground
import theme.screenBackground

/**
 * Shared by every browser screen: HistoryWebViewClient sets both flags when a page starts, and
 * NavigationAction checks them before it moves.
 */
val canGoBack = mutableStateOf(false)
val canGoForward = mutableStateOf(false)

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun showBrowser(url: String, show: Boolean) {
	// Cleared on each composition until the next page start sets them again.
	canGoBack.value = false
	canGoForward.value = false
	val urlHistory = Ref.ObjectRef<MutableList<String>>()
	// The list is remembered across recompositions, but its Ref wrapper is new on each run. It
	// starts with the start page, which loadUrl doesn't record, at index 0.
	urlHistory.element = remember { mutableListOf(url) }
	// Index in urlHistory of the page being shown; 0 is the start page.
	val pageIndex = Ref.IntRef()
	pageIndex.element = remember { 0 }
	// Stays null until WebViewContainer's factory stores the view, so any navigation before then
	// loads nothing.
	val webViewRef = Ref.ObjectRef<WebView?>()
	logs.add(LogEntry(url, url))
	screenBackground = DefaultBackground
	if (getAppSettings().stats.webviewStatsIsActive) {
		val stats = Stats(Firebase(event = Event()))
		stats.firebase.event?.dimensions = Dimensions(url, type = "internal")
		sendStats(stats, 0)
	}
	val configItems = allConfigItems()
	val navBarConfig = Ref.ObjectRef<NavBarConfig?>()
	// Null when no config items are available.
	navBarConfig.element = if (configItems != null) findNavBarConfig(currentConfig().internalPage, configItems) else null
	TopBarHost {
		WebPageContent(navBarConfig, pageIndex, webViewRef, urlHistory)
	}
	ScreenContainer(Modifier.background(screenBackground)) {
		WebViewContainer(url, urlHistory, webViewRef, pageIndex)
	}
}
