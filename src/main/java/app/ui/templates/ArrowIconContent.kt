/*
 * Shows a left-arrow image, choosing the dark or light drawable from the current theme, and
 * derives an alpha of 1 while the passed view model's isRefreshing value is true and 0.3
 * otherwise.
 */
package app.ui.templates

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.livescore.LiveScore2ViewModel
import app.di.DrawableIds
import app.menu2.minPercentToDp

@Composable
fun ArrowIconContent(refresh: LiveScore2ViewModel) {
    val arrowRes = if (com.brivotor.core.util.isDarkTheme()) {
        DrawableIds.live_score2_left_arrow_dark
    } else {
        DrawableIds.live_score2_left_arrow
    }
    val painter = painterResource(arrowRes)

    val isRefreshing = refresh.isRefreshing.value
    val alpha = if (isRefreshing) 1f else 0.3f

    // The alpha and the result of f_2.q over minPercentToDp(4f) both go to a2.a_2.p, whose result
    // is the only modifier the image gets.
    val iconModifier = a2.a_2.p(
        alpha,
        androidx.compose.foundation.layout.f_2.q(minPercentToDp(4f), Modifier)
    )

    Image(
        painter = painter,
        contentDescription = null,
        modifier = iconModifier
    )
}
