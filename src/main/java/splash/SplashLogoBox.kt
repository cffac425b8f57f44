/*
 * Animates a pixel distance from 0 to logoSize once visibleState turns true, and hands the
 * animated State to a GlowCanvas drawn on a full-size canvas.
 */
package splash

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun SplashLogoBox(
    visibleState: MutableState<Boolean>,
    logoSize: Float,
    animationDelay: Int
) {
    // Holds either 0 or logoSize, the same range GlowCanvas measures against baseY.
    val targetAlpha = if (visibleState.value) logoSize else 0f
    val offsetState = animateFloatAsState(
        targetValue = targetAlpha,
        animationSpec = tween(
            durationMillis = animationDelay,
            easing = FastOutSlowInEasing
        )
    )

    // Keying on the State object, not its value, builds the GlowCanvas once; it reads
    // offsetState.value at draw time, so animation frames only redraw.
    val onDraw = remember(offsetState) {
        GlowCanvas(
            baseY = logoSize,
            offsetState = offsetState
        )
    }

    Canvas(modifier = Modifier.fillMaxSize(), onDraw = onDraw)
}
