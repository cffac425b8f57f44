/*
 * Applies the given color as the status bar theme of the activity's window.
 */
package com.brivotor.core

import androidx.compose.ui.graphics.Color
import com.brivotor.core.util.applyStatusBarTheme

fun WindowFlagsEffect(activity: MainActivity, color: Color) {
    applyStatusBarTheme(activity.window, color)
}
