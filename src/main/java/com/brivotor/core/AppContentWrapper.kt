/*
 * Fills the menu-button slot with a custom composable from colorHelper.screenContent, handed the
 * session drawer state, or otherwise with the built-in menu icon.
 */
package com.brivotor.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import com.brivotor.core.ui.navigation.Screens
import com.brivotor.core.ui.navigation.colorHelper
import kotlinx.coroutines.CoroutineScope
import app.di.AppState
import app.di.NavigationItems

@Composable
fun AppContentWrapper(scope: CoroutineScope) {
    // A custom menu button replaces the default one when it is set.
    colorHelper.screenContent.value?.let { content -> content(AppState.sessionController.drawerState) }
        ?: run {
            // The default icon shows only while AppState.isInfoVisible is true and
            // NavigationItems.items includes Screens.Menu. With no enter or exit transition it
            // appears and vanishes at once. The traversal-group semantics make accessibility
            // services read its parts together.
            AnimatedVisibility(
                visible = AppState.isInfoVisible.value && NavigationItems.items.contains(
                    Screens.Menu
                ),
                modifier = Modifier.semantics { isTraversalGroup = true },
                enter = EnterTransition.None,
                exit = ExitTransition.None
            ) {
                NavMenuIconContent(scope)
            }
        }
}
