package com.brivotor.core.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.nav.NavHostBuilder
import common.bottomBarHeight

/**
 * The app's navigation host: the graph NavHostBuilder builds, starting at the splash. The routes
 * share one bottom padding, which follows the bottom bar: its height while isInfoVisible shows the
 * bar, 0 while it is hidden.
 */
@Composable
fun NavGraph(navController: NavHostController, isInfoVisible: MutableState<Boolean>) {
    val paddingState: MutableState<Dp> = remember { mutableStateOf(0.dp) }
    val setPadding = remember { NavHostBuilder(paddingState, 1) }
    LaunchedEffect(isInfoVisible.value) {
        setPadding(if (isInfoVisible.value) bottomBarHeight.value.toInt() else 0)
    }
    // Remembered, so the graph is built once rather than on each recomposition.
    val graph = remember { NavHostBuilder(paddingState, 0) }
    NavHost(
        navController = navController,
        startDestination = Screens.Splash,
        builder = graph,
    )
}
