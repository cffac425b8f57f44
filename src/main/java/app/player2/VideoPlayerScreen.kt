/*
 * Full-screen video page: a background surface holds the player content and a close button, both
 * driven by one ConfigState view model. Leaving composition clears the shared sliderConfig, and
 * each composition empties the bottom bar content. Closing stops the view model first and then
 * pops the navigation back stack.
 */
package app.player2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.di.AppState
import app.shimmer.Surface
import app.ui.content.sliderConfig
import com.brivotor.core.domain.model.VideoPlayerModel
import androidx.compose.ui.graphics.RectangleShape
import app.ui.palette.PlayerBackground
import com.brivotor.core.App
import com.brivotor.core.emptyContent

@Composable
fun VideoPlayerScreen(videoUrl: String, list: List<String>?) {
    // Keyed on Unit, the effect starts once per entry into composition, so the cleanup runs only
    // when the screen leaves, not on recomposition.
    DisposableEffect(Unit) {
        onDispose {
            sliderConfig = null
        }
    }

    Surface(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = PlayerBackground,
                shape = RectangleShape
            )
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // hiltViewModel() returns the same ConfigState across recompositions, so PlayerContent and
            // CloseButton share one instance.
            val viewModel: ConfigState = hiltViewModel()

            AppState.bottomBarContent.value = emptyContent


            PlayerContent(
                videoModel = VideoPlayerModel(
                    videoUrl = videoUrl
                ),
                enabled = true,
                expanded = true,
                state = viewModel
            )


            val configState = viewModel.playerState
            // Keyed on the view model, the lambda keeps its identity across recompositions, so
            // CloseButton is not handed a new callback each time.
            val closeLambda = remember(viewModel) { { viewModel.stop(); App.instance.router.popBackStack(); Unit } }

            CloseButton(
                configState, closeLambda
            )
        }
    }
}
