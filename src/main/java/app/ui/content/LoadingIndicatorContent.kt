/*
 * Shows the loading indicator content while the bottom bar is visible, animating its entry and
 * exit.
 */
package app.ui.content

import app.motion.z0_2
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import app.di.AppState

object LoadingIndicatorContent {
    @Composable
    fun Indicator() {
        AnimatedVisibility(
            visible = AppState.isBottomBarVisible.value,
            enter = z0_2.f(null, 3),
            exit = z0_2.g(3, null),
        ) {
            // with brings the extension Content into scope inside the AnimatedVisibility block.
            with(AnimatedVisibilityContent) {
                Content()
            }
        }
    }
}
