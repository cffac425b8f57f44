/*
 * Shows the splash icon filling its parent and fades it from faint to full as visibleState becomes
 * true. The opacity value is animated over animationDelay ms and passed to
 * CategoryChipRow.withAlpha together with the fill modifier.
 */
package splash

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.menu2.MenuUtils
import app.di.DrawableIds
import app.util.CategoryChipRow

@Composable
fun SplashLogo(
    visibleState: MutableState<Boolean>,
    animationDelay: Int
) {
    // The low end is 0.2, not 0, so the logo is faintly visible before visibleState turns true.
    val alphaTarget = if (visibleState.value) 1f else 0.2f
    // The first composition fixes the starting value. Later target changes animate from the
    // current value with FastOutSlowInEasing.
    val t = animateFloatAsState(
        targetValue = alphaTarget,
        animationSpec = tween(
            durationMillis = animationDelay,
            easing = FastOutSlowInEasing
        )
    )

    // The percentage padding insets the icon, and ContentScale.Fit keeps its aspect ratio inside
    // that area.
    Image(
        painter = painterResource(id = DrawableIds.splash_icon),
        contentDescription = "Logo",
        modifier = CategoryChipRow.withAlpha(t.value, Modifier.fillMaxSize())
            .padding(MenuUtils.minPercentToDp(22.75f)),
        contentScale = ContentScale.Fit
    )
}
