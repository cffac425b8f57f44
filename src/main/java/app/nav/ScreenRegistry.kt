/*
 * Produces a result chosen by the branch given at construction. Branches 0 and 1 return an o1_2
 * built from the qualified name and object of Screens.Discover or Screens.Videos. Branch 2 records
 * a start time and pops the router back stack. Branch 3 writes false to
 * AppState.isBottomBarVisible, branch 4 returns null, and every other value returns ov.k_2.b's
 * result.
 */
package app.nav

import app.di.AppState
import aw.o1_2
import com.brivotor.core.App
import com.brivotor.core.ui.navigation.Screens

/**
 * Zero-argument factory whose result and side effects are selected by [branch].
 */
class ScreenRegistry(private val branch: Int) : () -> Any? {
    /**
     * Nothing is cached, so each call reruns its branch, and branches 2 and 3 repeat their writes
     * and the pop on every call.
     */
    override fun invoke(): Any? {
        when (branch) {
            0 -> {
                val provider = Screens.Discover
                return o1_2<Any>(
                    "com.brivotor.core.ui.navigation.Screens.Discover",
                    provider,
                    arrayOf<Annotation>()
                )
            }
            1 -> {
                val provider = Screens.Videos
                return o1_2<Any>(
                    "com.brivotor.core.ui.navigation.Screens.Videos",
                    provider,
                    arrayOf<Annotation>()
                )
            }
            2 -> {
                val provider = App.themeMode
                val router = App.getInstance2().router
                // The time is recorded before router.popBackStack() runs, so it is set even if that call
                // throws.
                AppState.startTime = System.currentTimeMillis()
                router.popBackStack()
                return Unit
            }
            3 -> {
                val isBottomBarVisible = AppState.isBottomBarVisible
                val showAds = false
                isBottomBarVisible.value = showAds
                return Unit
            }
            4 -> {
                val colorRed = t1.k_2.a
                val showAds = null
                return showAds
            }
            else -> return ov.k_2.b<Any?>(0, 0, null, 7)
        }
    }
}
