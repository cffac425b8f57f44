/*
 * Builds a NavRouteObserver for the given pager, window and route, and runs it in a LaunchedEffect
 * keyed on navState, so collection restarts when a different pager state is supplied.
 */
package app.shimmer

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController

/**
 * navState'e bağlı bir LaunchedEffect içinde sayfa değişimi gözlemcisini başlatan composable lambda.
 */
internal fun NavHostLambda(
    navState: PagerState,
    index: Int,
    offset: Int,
    navController: NavHostController,
    route: String
): @Composable () -> Unit = {
    val nextItem = remember(navState, index, offset, navController, route) {
        // remember keeps the same observer instance across recompositions until one of its inputs
        // changes.
        NavRouteObserver(
            navState = navState, index = index, offset = offset,
            navController = navController, route = route
        )
    }
    LaunchedEffect(navState, nextItem)
}
