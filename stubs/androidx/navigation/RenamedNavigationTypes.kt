// Stand-in: androidx.navigation.d_2 is the shortened name of NavBackStackEntry (navigation 2.9).
package androidx.navigation

typealias d_2 = NavBackStackEntry
