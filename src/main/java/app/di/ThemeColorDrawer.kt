/*
 * Draws a rectangle in AppState's theme color, or in the passed-in color while the theme string is
 * empty.
 */
package app.di

import androidx.compose.runtime.MutableState

class ThemeColorDrawer(val color: Long) : (f2.d_2) -> Unit {
    override fun invoke(drawScope: f2.d_2) {
        val cs: MutableState<String> = AppState.colorTheme
        val isEmpty = (cs.value as CharSequence).isEmpty()
        val colorCell = d2.u_2(color)
        val value = cs.value
        // Parse the theme's hex color string.
        val hex = iv.s_2.Q0(8, "FF" + iv.r_2.x0(value, "#"))
        // toLong(16) then toInt keeps the low 32 bits, so FF000000 (4278190080, above
        // Int.MAX_VALUE) becomes -16777216 without overflow errors.
        val cellKey2 = d2.u_2(a5.n_2.c(hex.toLong(16).toInt()))
        drawScope.drawRect(androidx.compose.ui.graphics.Color((if (isEmpty) colorCell else cellKey2).a.toULong()))
    }
}
