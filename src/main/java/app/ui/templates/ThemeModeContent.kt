/*
 * Shows EventCardContent with a loading flag that is true only while the view model's uiState
 * value equals UiState.Loading.
 */
package app.ui.templates

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import components.EventCardContent
import app.menu2.Resource as UiState
import app.livescore.LiveScore2ViewModel

class ThemeModeContent(val uiState: LiveScore2ViewModel) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
        val scoreTheme: UiState<*> = uiState.uiState.value
        EventCardContent(scoreTheme == UiState.Loading)
        }
        // Invokes the body directly on the caller's Composer with a change mask of 0.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
