// Stand-in: y7 is androidx.navigation (navigation 2.9); r_2 stands for NavGraphBuilder.
package y7

typealias r_2 = androidx.navigation.NavGraphBuilder
