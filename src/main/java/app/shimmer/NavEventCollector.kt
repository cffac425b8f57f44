/*
 * Reacts to each current-page value from a pager. When this collector's page index lies within
 * offset pages of the current page, it makes sure the nav host shows ContentPage, then resumes
 * only the WebViews bound to this route and this exact page and pauses the rest. Otherwise it logs
 * a page event and pops the back stack.
 */
package app.shimmer

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import com.brivotor.core.App
import com.brivotor.core.util.reportNavigationError as logError
import com.brivotor.core.util.logPageEvent
import core.currentScreen
import kotlinx.coroutines.flow.FlowCollector
import web.webViewHolders

/**
 * Sayfa değişimlerini işler: sayfa aralıktaysa ContentPage'e geçer ve WebView'ları
 * rota/sayfaya göre sürdürür ya da duraklatır; aralık dışındaysa geri gider.
 */
internal class NavEventCollector(
    private val index: Int,
    private val offset: Int,
    private val navController: NavHostController,
    private val route: String
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val currentDestinationIndex = value
        // The window is inclusive: with index 5 and offset 1, pages 4 through 6 keep this content,
        // and page 7 takes the else branch.
        if (index in (currentDestinationIndex - offset)..(currentDestinationIndex + offset)) {
            if (navController.currentDestination?.route != "ContentPage") {
                try {
                    val currentBackStackEntry = navController.currentBackStackEntry
                    // A destroyed current entry is only reported; the navigate call below still
                    // runs, and any exception it throws is printed and swallowed.
                    if (currentBackStackEntry?.lifecycle?.currentState == Lifecycle.State.DESTROYED) {
                        val msg =
                            "navigate hatası route = ${navController.currentDestination?.route}backRoute=${navController.previousBackStackEntry?.destination?.route} currRoute=${navController.currentBackStackEntry?.destination?.route} prevScreen=${App.instance.navController.previousBackStackEntry?.destination?.route} currScreen=${currentScreen()} prevState=${navController.previousBackStackEntry?.lifecycle?.currentState}currState=${navController.currentBackStackEntry?.lifecycle?.currentState}"
                        logError(msg)
                    }
                    navController.navigate("ContentPage")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            for (holder in webViewHolders) {
                // Holders with an empty route are neither resumed nor paused.
                if (holder.route.length > 0) {
                    if (holder.route == route && holder.page == currentDestinationIndex) {
                        holder.webView.onResume()
                    } else {
                        holder.webView.onPause()
                    }
                }
            }
        } else {
            logPageEvent(index, 3, null, route)
            navController.popBackStack()
        }
    }
}
