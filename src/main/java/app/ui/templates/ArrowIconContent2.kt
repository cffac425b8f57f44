/*
 * Draws the live-score right arrow as a decorative image, using the dark drawable in dark theme
 * and the light one otherwise, sized with minPercentToDp(4f); an instance fits any @Composable ()
 * -> Unit slot.
 */
package app.ui.templates

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import app.menu2.minPercentToDp
import app.livescore.LiveScore2ViewModel
import com.brivotor.core.R
import com.brivotor.core.util.isDarkTheme

class ArrowIconContent2(
    private val liveScoreState: LiveScore2ViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {

        // Opacity follows isLoading: fully opaque while it is true, 0.3 otherwise.
        Image(
            painter = painterResource(
                id = if (!isDarkTheme()) {
                    R.drawable.live_score2_right_arrow
                } else {
                    R.drawable.live_score2_right_arrow_dark
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .size(minPercentToDp(4f))
                .alpha(if (liveScoreState.isLoading.value) 1f else 0.3f)
        )
    }
}
