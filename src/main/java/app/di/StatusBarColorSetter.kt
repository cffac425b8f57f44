/*
 * Callback that applies a fixed color, stored as Long bits, to the activity window's status bar
 * theme when invoked.
 */
package app.di

import androidx.compose.ui.graphics.Color
import com.brivotor.core.MainActivity
import com.brivotor.core.util.applyStatusBarTheme

class StatusBarColorSetter(val color: Long, val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        val window = activity.window
        applyStatusBarTheme(window, Color(color.toULong()))
    }
}
