// Stand-in for androidx.navigation.compose.ComposeNavigatorDestinationBuilder (navigation-compose 2.9) as the
// compiled code builds it: navigator, route class and the content lambda; a = build().
package z7

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import kotlin.reflect.KClass

class f_2(private val navigator: ComposeNavigator, private val route: KClass<*>, private val content: Any) {
    @Suppress("UNCHECKED_CAST")
    fun a(): NavDestination = ComposeNavigatorDestinationBuilder(
        navigator, route, emptyMap(), composableOf(content),
    ).build()
}

// A composable lambda implements every FunctionN, but Kotlin's checked cast to a function type tests the first arity
// only; the unchecked cast hands it on as the type the library takes.
@Suppress("UNCHECKED_CAST")
private fun <T> composableOf(content: Any): T = content as T
