package app.shimmer

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * NavGraphBuilder.composable() rotasının içeriği.
 * navState varsa geri tuşunu yakalayan bir BackHandler ekler, ardından content'i çizer.
 */
internal fun NavComposableLambda(
    navState: PagerState?,
    content: @Composable () -> Unit
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    if (navState != null) {
        // The empty handler consumes the back press while navState is set, so back does nothing on
        // this route.
        BackHandler {}
    }

    content()
}
