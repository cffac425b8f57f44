package app.ui.search

import androidx.compose.runtime.Composable
import app.shimmer.WidgetShimmerEffect

/** The loading placeholder shown in place of content that has not arrived yet. */
@Composable
fun PlaceholderContent() = WidgetShimmerEffect(true)
