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
        navigator, route, emptyMap(), properties.properties, content as @Composable (NavBackStackEntry) -> Unit,
    ).build()
}
