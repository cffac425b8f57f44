package components

import androidx.compose.runtime.Composable
import app.shimmer.WidgetShimmerEffect

/** The event card's loading form: the widget shimmer while the score data loads. */
@Composable
fun EventCardContent(isLoading: Boolean) = WidgetShimmerEffect(isLoading)
