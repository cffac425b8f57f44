/*
 * Holds the menu drawer's anchored state and the snackbar host, and the no-arg constructor starts
 * the drawer Closed.
 */
package app.menu2

import androidx.compose.material3.SnackbarHostState

class AppScaffoldState(
    val drawerState: AnchoredState,
    val snackbarHostState:  SnackbarHostState,

) {
    constructor() : this(
        AnchoredState(MenuDrawerValue.Closed) { true },
        SnackbarHostState()

    )
}
