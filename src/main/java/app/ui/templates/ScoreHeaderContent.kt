/*
 * Shows a WidgetCell whose flag is true exactly while the view model's standings status equals
 * Resource.Loading.
 */
package app.ui.templates

import androidx.compose.runtime.Composable
import app.shimmer.WidgetCell
import app.menu2.Resource
import app.livescore.LiveScoreViewModel

class ScoreHeaderContent(
    private val viewModel: LiveScoreViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        WidgetCell(
            viewModel.standingsStatus.value == Resource.Loading
        )
    }

}
