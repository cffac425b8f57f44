// Stand-in for androidx.navigation.compose.ComposeNavigatorDestinationBuilder (navigation-compose 2.9) as the
// compiled code builds it: navigator, route class and the content lambda; a = build().
package z7

import androidx.navigation.NavDestination
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import kotlin.reflect.KClass
import s1.composableOf

class f_2(private val navigator: ComposeNavigator, private val route: KClass<*>, private val content: Any) {
    fun a(): NavDestination = ComposeNavigatorDestinationBuilder(
        navigator, route, emptyMap(), composableOf(content),
    ).build()
}
