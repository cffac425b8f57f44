/*
 * Puts an animated splash in front of the app content and holds the content back until the
 * animation time has passed. The splash is made of a gradient background, the glow and logo
 * layers, and a version label. On first composition, a LaunchedEffect sets visibleState, which
 * starts both animations. After animationDelay ms it sets finishedState, and only then is content
 * composed. The splash Box itself stays in the composition afterwards.
 */
package splash

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import app.menu2.MenuUtils
import app.theme.AppColors
import app.shimmer.Surface as LayerContainer
import app.ui.typography.FontUtils
import kotlinx.coroutines.delay

@Composable
fun CustomSplash(content: @Composable () -> Unit) {
    val visibleState = remember { mutableStateOf(false) }
    // The same 2000 ms sets both the tween length and the wait before content, keeping them in
    // step.
    val animationDelay = remember { 2000 }

    val finishedState = remember { mutableStateOf(false) }

    // A fifth of the longer screen side
    val logoSize = remember {
        // This reads the whole display's metrics. For example, a 1080x2400 display gives a
        // logoSize of 2400 / 5 = 480.
        val widthPixels = Resources.getSystem().displayMetrics.widthPixels
        val heightPixels = Resources.getSystem().displayMetrics.heightPixels
        (if (widthPixels < heightPixels) heightPixels else widthPixels) / 5f
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        AppColors.splashGradientStart,
                        AppColors.splashGradientEnd
                    )
                )
            )
    ) {
        // The glow is declared before the logo, so the logo draws on top of it.
        LayerContainer {
            SplashLogoBox(
                visibleState = visibleState,
                logoSize,
                animationDelay = animationDelay
            )
        }
        LayerContainer {
            SplashLogo(
                visibleState = visibleState,
                animationDelay = animationDelay
            )
        }
        Text(
            text = "v4.6.1",
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(MenuUtils.minPercentToDp(5f)),
            color = AppColors.splashVersionText,
            fontSize = MenuUtils.spToTextUnit(MenuUtils.minPercentToDp(3.5f)),
            fontFamily = FontUtils.toFontWeight("regular")
        )
    }
    LayerContainer {
        // Content is not composed at all until finishedState is true, so its effects start only
        // after the delay.
        if (finishedState.value) {
            content()
        }
    }

    // The Unit key runs this once per entry into composition.
    LaunchedEffect(key1 = Unit) {
        // Flipping this after the first composition lets the animations start from their hidden
        // targets, 0 and 0.2.
        visibleState.value = true
        delay(animationDelay.toLong())
        finishedState.value = true
    }
}
