/*
 * Draws a slider track as two nested boxes. The outer one is a full-width bar 1.2 scaled dp high
 * in the track colour; the inner one is a bar in the progress colour whose width follows the
 * slider's value.
 */
package app.ui.templates

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import app.ui.typography.AppColors
import app.menu2.MenuUtils as UiUtils

class SliderBarContent(val colors: AppColors) {
    @Composable
    fun Content(sliderState: SliderState) {
        // Clipping comes before the background, so the 50 percent corner shape rounds the painted
        // rectangle into a pill.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth(1f)
                    .height(
                        UiUtils.scaledDp(1.2f),
                    ).clip(
                        RoundedCornerShape(50),
                    ).background(
                        colors.sliderTrackColor,
                        RectangleShape,
                    ),
        ) {
            // The width fraction is the value divided by the range's upper end: with a range of
            // 0..10 and a value of 4, the progress fills 0.4 of the track's width.
            Box(
                modifier =
                    Modifier
                        .fillMaxHeight(1f)
                        .fillMaxWidth(
                            sliderState.value / sliderState.valueRange.endInclusive,
                        ).clip(
                            RoundedCornerShape(50),
                        ).background(
                            colors.sliderProgressColor,
                            RectangleShape,
                        ),
            )
        }
    }
}
