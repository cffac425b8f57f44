/*
 * Shows one animated panel, chosen by which HomeViewModel value is non-null.
 */
package app.ui.templates

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import app.livescore.HomeViewModel

@Composable
fun AnimatedStatePanel(
    state: HomeViewModel,
) {
    when {
        // Checked first, so prayer times win when both are set; visibility follows isLoading,
        // while weather uses isRefreshing.
        state.prayTimes.value != null -> AnimatedVisibility(
            visible = state.isLoading.value
        ) { AnimatedVisibilityContent(state) }
        state.weatherInfo.value != null -> AnimatedVisibility(
            visible = state.isRefreshing.value
        ) { WeatherInfoContent(state) }
        else -> Unit // Neither state is set: nothing is shown
    }
}
