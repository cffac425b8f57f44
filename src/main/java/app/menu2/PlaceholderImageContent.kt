/*
 * Draws a full-width placeholder: a background image chosen by theme, with a centred logo on top.
 * The logo's width fraction comes from h_2.K. It receives the share of the smaller screen
 * dimension left after subtracting heightState, plus 0.5f and a value that depends on the logo's
 * shape.
 */
package app.menu2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.s1_2
import androidx.compose.ui.Modifier

import com.brivotor.core.App
import com.brivotor.core.util.isDarkTheme

import c3.b_2
import fv.h_2
import q4.a_2
import app.di.DrawableIds
import u2.g_2
import w1.c_2

@Composable
fun PlaceholderImageContent(heightState: s1_2) {
    Box(
        contentAlignment = c_2.a_2.e,
        modifier = Modifier.fillMaxWidth(1f)
    ) {
        val bgRes =
            if (isDarkTheme()) DrawableIds.placeholder_bg_dark else DrawableIds.placeholder_bg
        Image(
            painter = b_2.a(bgRes, 0),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(1f),
            contentScale = g_2.a_2.f
        )
        val logoRes = if (isDarkTheme()) DrawableIds.placeholder_dark
        else DrawableIds.placeholder

        val drawable = a_2.getDrawable(App.Companion.getInstance(), logoRes)
        // If the logo drawable cannot be loaded, only the background is drawn.
        if (drawable != null) {
            // True for square or taller logos, which get 0.55f; logos wider than tall get 0.85f.
            val isWide = (drawable.intrinsicWidth <= drawable.intrinsicHeight)
            val screenW = MenuUtils.minScreenDimension()
            val bHeight = heightState.intValue
            // Converted to float before dividing, so the ratio is fractional. For example, with
            // screenW 1080 and height 540 it gives 540f / 1080 = 0.5.
            val widthFraction = (screenW - bHeight).toFloat()
            val scaleRatio = h_2.K(
                widthFraction / MenuUtils.minScreenDimension(),
                0.5f,
                if (isWide) 0.55f else 0.85f
            )
            Image(
                painter = b_2.a(logoRes, 0),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(scaleRatio),
                contentScale = g_2.a_2.b
            )
        }
    }
}
