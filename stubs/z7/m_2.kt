// Stand-in for androidx.navigation.compose.DialogNavigatorDestinationBuilder (navigation-compose 2.9) as the
// compiled code builds it: navigator, route class, dialog properties and the content lambda; a = build().
package z7

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.DialogNavigatorDestinationBuilder
import kotlin.reflect.KClass

class m_2(
    private val navigator: DialogNavigator, private val route: KClass<*>, private val properties: x3.y_2,
    private val content: Any,
) {
    @Suppress("UNCHECKED_CAST")
    fun a(): NavDestination = DialogNavigatorDestinationBuilder(
        navigator, route, emptyMap(), properties.properties, composableOf(content),
    ).build()
}

// A composable lambda implements every FunctionN, but Kotlin's checked cast to a function type tests the first arity
// only; the unchecked cast hands it on as the type the library takes.
@Suppress("UNCHECKED_CAST")
private fun <T> composableOf(content: Any): T = content as T
