// Stand-in for androidx.navigation.compose.DialogNavigatorDestinationBuilder (navigation-compose 2.9) as the
// compiled code builds it: navigator, route class, dialog properties and the content lambda; a = build().
package z7

import androidx.navigation.NavDestination
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.DialogNavigatorDestinationBuilder
import kotlin.reflect.KClass
import s1.composableOf

class m_2(
    private val navigator: DialogNavigator, private val route: KClass<*>, private val properties: x3.y_2,
    private val content: Any,
) {
    fun a(): NavDestination = DialogNavigatorDestinationBuilder(
        navigator, route, emptyMap(), properties.properties, composableOf(content),
    ).build()
}
