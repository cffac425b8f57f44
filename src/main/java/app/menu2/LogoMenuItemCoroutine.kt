/*
 * Records a navigation_menu analytics event with the item's title as category_name, then suspends
 * while the shared session drawer animates closed over 250 ms.
 */
package app.menu2

import androidx.compose.animation.core.tween
import app.di.AppState
import app.animation.d0_2
import com.brivotor.core.domain.model.MenuItem
import com.brivotor.core.util.trackAnalyticsEvent

class LogoMenuItemCoroutine(private val item: MenuItem) {
        suspend fun run() {
            trackAnalyticsEvent("navigation_menu", mapOf(
              *listOf(Pair("category_name", item.title)).toTypedArray()
            ))

            // The event is sent before this suspends, so it is recorded even if the close
            // animation is cancelled.
            AppState.sessionController.drawerState.animateTo(MenuDrawerValue.Closed, tween(250, easing = d0_2.d))
        }
    }
