/*
 * Fills the available space with a transparent Surface clipped to rounded corners and hands all
 * card content to TournamentCardContent.
 */
package app.ui.templates

import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.LiveScore
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import app.livescore.LiveScoreViewModel
import app.menu2.dpToPx

@Composable
fun TournamentScreen(
    config: Config,
    liveScore: LiveScore,
    contents: List<@Composable () -> Unit>,
    viewModel: LiveScoreViewModel,
    expandedState: MutableState<Boolean>,
    index: Int
) {
    Column(modifier = Modifier.fillMaxSize()) {
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(config.cell.radius.dpToPx().dp)),
            color = Color.Transparent
        ) {
            // All parameters are passed on unchanged. Note that the positional order here starts
            // with index and expandedState, unlike this function's own signature.
            TournamentCardContent(index, expandedState, config, liveScore, contents, viewModel)
        }
    }
}
