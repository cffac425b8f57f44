/*
 * Renders a widget cell that shows its loading look while the view model's fixture status equals
 * the loading resource.
 */
package app.ui.templates

import androidx.compose.runtime.Composable
import app.livescore.LiveScoreViewModel
import app.menu2.Resource
import app.shimmer.WidgetCell

class TemplateLiveScoreContent(val state: LiveScoreViewModel) {
    @Composable
    operator fun invoke() {
        val isLoading = state.fixturesStatus.value == Resource.Loading
        WidgetCell(isLoading)
    }
}
