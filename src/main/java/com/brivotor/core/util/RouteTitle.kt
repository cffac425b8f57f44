package com.brivotor.core.util

import androidx.compose.runtime.MutableState
import com.brivotor.core.ui.navigation.Screens

/**
 * The title of the screen whose route [route] holds, for analytics' "component" fields; a route
 * no screen answers to is reported as itself.
 */
@JvmName("routeTitleOf")
fun getRouteTitle(route: MutableState<String>): String =
    Screens.findByRoute(route.value, "")?.title ?: route.value

fun MutableState<String>.getRouteTitle(): String = getRouteTitle(this)
