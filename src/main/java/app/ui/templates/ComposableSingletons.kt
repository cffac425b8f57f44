/*
 * Holds shared composable lambdas for Material 3 tab rows and sliders. Because they are object
 * properties, every call site reuses the same lambda instances instead of creating new ones. Sizes
 * come from scaledDp, and colors are read from LocalAppColors when each lambda composes.
 */
package app.ui.templates

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import app.menu2.scaledDp
import resources.R
import app.ui.typography.LocalAppColors

@OptIn(ExperimentalMaterial3Api::class)
internal object ComposableSingletons {
    /**
     * Places the indicator under the tab at selectedIndex.intValue, not at an index passed in, so
     * it follows that state. An index outside tabPositions makes the list lookup throw.
     */
    val tabIndicator: @Composable (List<TabPosition>) -> Unit = { tabPositions ->
        TabRowDefaults.SecondaryIndicator(
            modifier = Modifier.tabIndicatorOffset(tabPositions[selectedIndex.intValue]),
            height = scaledDp(0.7f),
            color = LocalAppColors.current.indicatorColor,
        )
    }

    /**
     * A no-op slot for APIs that require a composable lambda where nothing should be drawn.
     */
    val emptyContent: @Composable () -> Unit = {
    }

    /**
     * Draws the thumb as a 5 scaled dp box with 0.3 scaled dp padding, so the image fills the 4.4
     * scaled dp inside.
     */
    val sliderThumb: @Composable (SliderState) -> Unit = {
        Box(
            modifier = Modifier
                .size(scaledDp(5f))
                .padding(scaledDp(0.3f))
        ) {
            Image(
                painterResource(R.drawable.svg_exchange_graphics_thumb),
                "direction",
                Modifier.fillMaxSize()
            )
        }
    }

    /**
     * Draws one full-width bar, 1 scaled dp high, in the theme's sliderTrackColor. The clip to 50
     * percent rounded corners comes before the background, so the rectangular fill is drawn with
     * rounded ends.
     */
    val sliderTrack: @Composable (SliderState) -> Unit = { sliderState ->
        Box(
            Modifier
                .fillMaxWidth()
                .height(scaledDp(1f))
                .clip(RoundedCornerShape(50))
                .background(LocalAppColors.current.sliderTrackColor, RectangleShape)
        )
    }
}
