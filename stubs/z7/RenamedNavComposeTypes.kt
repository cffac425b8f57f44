// Stand-in: z7 is androidx.navigation.compose (navigation-compose 2.9); e_2 stands for ComposeNavigator,
// l_2 for DialogNavigator.
package z7

typealias e_2 = androidx.navigation.compose.ComposeNavigator
typealias l_2 = androidx.navigation.compose.DialogNavigator

typealias j_2 = androidx.lifecycle.LifecycleObserver
