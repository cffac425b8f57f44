/*
 * Returns one of two composables chosen by kind, casting the untyped first and second arguments to
 * what each branch needs. Kind 0 builds a two-route NavHost, and any other kind wraps content in a
 * Box that reports its size.
 */
package app.shimmer

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

/**
 * kind=0: navState varlığına göre başlangıç rotasını (BlankPage/ContentPage) seçip NavHost çizer.
 * Diğer: boyutunu state'e yazan, min kısıtlarını ileten bir Box içinde content'i çizer.
 */
internal fun SwitchLambda(
    first: Any?,
    second: Any?,
    content: @Composable () -> Unit,
    kind: Int
): @Composable () -> Unit = {
    when (kind) {
        0 -> {
            // With a pager, the host starts on the empty BlankPage; without one, it opens
            // ContentPage directly.
            val navState = first as PagerState?
            val screenId = if (navState != null) "BlankPage" else "ContentPage"
            NavHost(
                navController = second as NavHostController,
                startDestination = screenId,
                enterTransition = { EnterTransition.None },
                exitTransition = { ExitTransition.None }
            ) {
                composable("BlankPage") {}
                composable("ContentPage", content = NavComposableLambda(navState, content))
            }
        }

        else -> {
            @Suppress("UNCHECKED_CAST")
            val sizeState = second as MutableState<IntSize>
            // The callback is remembered so the same instance reaches onGloballyPositioned on
            // every recomposition, and each layout pass writes the measured size into sizeState.
            val updateRef = remember {
                { coordinates: LayoutCoordinates ->
                    sizeState.value = coordinates.size
                }
            }
            val modifier = (first as Modifier).onGloballyPositioned(updateRef)
            // propagateMinConstraints passes the Box's minimum size down, so content is at least
            // as large as that minimum.
            Box(
                modifier = modifier,
                propagateMinConstraints = true
            ) {
                content()
            }
        }
    }
}
