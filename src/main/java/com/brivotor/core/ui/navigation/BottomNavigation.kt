/*
 * Draws the bottom navigation bar from NavigationItems.items, with one icon-and-label column per
 * entry, and shows or hides it as bottomBarState changes. An entry counts as selected when its
 * route equals AppState.currentRoute(). For the selected entry, the lambda passed with its width
 * modifier launches BottomBarCoroutine in the caller's scope to scroll the current page back to
 * its first item. For any other entry it logs a footer_menu event and navigates through MenuUtils.
 * Colours follow the selection, except for the Broadcast entry under the ATV config.
 */
package com.brivotor.core.ui.navigation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.v0_2
import app.di.AppState
import app.di.NavigationItems
import common.bottomBarHeight
import app.menu2.scaledDp
import app.menu2.MenuUtils
import com.brivotor.core.util.trackAnalyticsEvent
import app.config.ConfigKey as AppConfig
import app.config.ConfigKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.nav.NavState
import app.ui.palette.highlightColor
import app.ui.typography.AppColors
import app.ui.typography.LocalAppColors
import app.ui.typography.LocalAppFont

/**
 * Created once when this file's top-level properties are initialized, and shared across the
 * process.
 */
val colorHelper = NavState()

@Composable
fun BottomNavigationBar(
    theme: AppColors,
    scope: CoroutineScope,
    bottomBarState: MutableState<Boolean>,
) {
    // Both transitions are None, so toggling bottomBarState.value adds or removes the bar at once,
    // without animation.
    AnimatedVisibility(
        visible = bottomBarState.value,
        modifier = Modifier.semantics { },
        enter = EnterTransition.None,
        exit = ExitTransition.None,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(bottomBarHeight)
                .background(theme.navigationBackground, RectangleShape),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            NavigationItems.items.forEach { item ->
                val selected = item.route == AppState.currentRoute()

                // Keyed on Unit, this runs once per entry when the bar enters composition and does
                // not rerun when selected changes later. The footer_menu event logged here
                // therefore reflects only the selection at that first composition.
                LaunchedEffect(Unit) {
                    FooterMenuCoroutine(selected, item).run()
                }

                Column(
                    modifier = v0_2.z(Modifier.width(scaledDp(20f))) {
                        if (selected) {
                            scope.launch { BottomBarCoroutine().run() }
                        } else {
                            // Another item (FooterMenuAction): the tap is logged with its title,
                            // then its screen opens.
                            trackAnalyticsEvent("footer_menu", mapOf("footer_category_name" to item.title))
                            MenuUtils.navigateToScreen(item)
                        }
                    },
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    val isHighlighted = item.route == Screens.Broadcast.route
                    val isAtv = AppConfig.currentConfigKey() == ConfigKey.ATV

                    // Seçiliyse / değilse farklı renkler
                    val itemColor = if (selected) {
                        LocalAppColors.current.selectedContent
                    } else {
                        LocalAppColors.current.unselectedContent
                    }
                    // Highlight beats selection: under ATV the Broadcast entry is always
                    // highlightColor, selected or not, while under another config a selected
                    // Broadcast entry gets selectedContent.
                    val tint = if (isHighlighted && isAtv) highlightColor else itemColor

                    // İkon
                    Image(
                        painter = painterResource(id = item.icon),
                        contentDescription = item.title,
                        modifier = Modifier.size(scaledDp(7f)),
                        contentScale = ContentScale.Fit,
                        colorFilter = ColorFilter.tint(tint),
                    )
                    // The label uses the same tint as the icon, so both change colour together.
                    Text(
                        text = item.title,
                        color = tint,
                        softWrap = true,
                        style = LocalAppFont.current.labelStyle,
                    )
                }
            }
        }
    }
}
