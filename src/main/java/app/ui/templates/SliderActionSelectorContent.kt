/*
 * Draws the player slider's thumb as a filled circle, coloured from the AppColors passed in rather
 * than from LocalAppColors.
 */
package app.ui.templates

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.typography.AppColors
import app.menu2.MenuUtils as UiUtils

/** The player slider's thumb: a round dot in the progress colour. */
@Composable
fun SliderActionSelectorContent(colors: AppColors) {
    // scaledDp(3f) sets both width and height, and CircleShape shapes only the fill, so layout
    // still sees a square box.
    Box(modifier = Modifier.size(UiUtils.scaledDp(3f)).background(colors.sliderProgressColor, CircleShape))
}
