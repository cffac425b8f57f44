// Stand-in: androidx.navigation.d_2 is the shortened name of NavBackStackEntry (navigation 2.9), c_2 of
// NavArgumentBuilder, b_2 of NavArgument.
package androidx.navigation

typealias d_2 = NavBackStackEntry
typealias c_2 = NavArgumentBuilder
typealias b_2 = NavArgument
