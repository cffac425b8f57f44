/*
 * Waits one second in the calling coroutine, then applies the given status bar color to the
 * activity's window.
 */
package com.brivotor.core

import androidx.compose.ui.graphics.Color
import com.brivotor.core.util.applyStatusBarTheme
import kotlinx.coroutines.delay

class DelayedWindowUpdate(
    private val activity: MainActivity,
    private val statusBarColor: Color
) {
    suspend fun run() {
        delay(1000)
        applyStatusBarTheme(activity.window, statusBarColor)
    }
}
