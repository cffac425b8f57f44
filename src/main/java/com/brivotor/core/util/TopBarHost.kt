package com.brivotor.core.util

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import app.di.AppState

/**
 * Puts [content] in the scaffold's bar slot each time the screen's lifecycle owner starts, as
 * NavBarLifecycleObserver does for the settings top bar.
 */
@Composable
fun TopBarHost(content: @Composable () -> Unit) {
    observeLifecycleEffect(content)
}
