/*
 * Fixed list of five navigation screens, in order from Home to Notifications.
 */
package app.di

import com.brivotor.core.ui.navigation.Screens

object NavigationItems {
    val items: List<Screens> = o2.c_2.x(
        Screens.Home,
        Screens.Authors,
        Screens.Menu,
        Screens.Videos,
        Screens.Notifications
    )
}
