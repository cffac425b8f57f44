package app.menu2

import com.brivotor.core.ui.navigation.Screens

class NavOptionsAction(val popUpToStart: Boolean, val launchSingleTop: Boolean) : Function1<androidx.navigation.o_2, Unit> {
    override fun invoke(builder: androidx.navigation.o_2) {
        // If both flags are set, the second block overwrites d and e, so the home-route settings
        // win.
        if (popUpToStart) {
            // Pop up to destination id 0 with the default pop-up options
            val popUpToBuilder = y7.i_2.h
            builder.d = 0
            val popUpTo = y7.w_2()
            popUpToBuilder.invoke(popUpTo)
            builder.e = popUpTo.a
        }
        if (launchSingleTop) {
            // Pop up to the home route inclusively
            builder.f = Screens.Home
            builder.d = -1
            y7.w_2().a = true
            builder.e = true
            builder.b = true
            builder.c = true
        }
    }
}
