/*
 * Shows the widget shimmer effect, switched on only while the view model's matches status equals
 * Resource.Loading, and draws nothing else.
 */
package app.ui.templates

import androidx.compose.runtime.Composable
import app.livescore.LiveScoreViewModel
import app.menu2.Resource
import app.shimmer.WidgetShimmerEffect

@Composable
fun TabSelectorContent(liveScoreViewModel: LiveScoreViewModel) {
    val matchesState = liveScoreViewModel.matchesStatus.value
    WidgetShimmerEffect(matchesState == Resource.Loading)
}
