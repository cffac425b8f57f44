package app.menu2

import com.brivotor.core.ui.navigation.Screens

class NavOptionsAction(val popUpToStart: Boolean, val launchSingleTop: Boolean) : Function1<androidx.navigation.NavOptionsBuilder, Unit> {
    override fun invoke(builder: androidx.navigation.NavOptionsBuilder) {
        // If both flags are set, the second block overwrites the pop-up target and inclusive flag,
        // so the home-route settings win.
        if (popUpToStart) {
            // Pop up to destination id 0 with the default pop-up options
            builder.popUpTo(0) {}
        }
        if (launchSingleTop) {
            // Pop up to the home route inclusively
            builder.popUpTo(Screens.Home) { inclusive = true }
            builder.launchSingleTop = true
            builder.restoreState = true
        }
    }
}
