package app.player2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.di.AppState
import app.shimmer.Surface
import app.ui.content.sliderConfig
import com.brivotor.core.domain.model.VideoPlayerModel
import theme.AppShapes
import theme.CellKey

@Composable
fun VideoPlayerScreen(videoUrl: String, list: List<String>?) {
    // Keyed on Unit, so it runs once on entry and clears the shared sliderConfig when the screen
    // leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            sliderConfig = null
        }
    }

    Surface(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = CellKey.background,
                shape = AppShapes.rectangle
            )
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // viewModel() returns the same ConfigState across recompositions, so PlayerContent and
            // CloseButton share one instance.
            val viewModel: ConfigState = viewModel()

            // Reassigned on every recomposition, not just on first entry.
            AppState.bottomBarContent.value = AppComposables.emptyContent


            PlayerContent(
                videoDetail = VideoPlayerModel(
                    videoUrl = videoUrl
                ),
                shouldUpdateUrl = true,
                isVideoPlayer = true,
                sliderConfig = viewModel
            )


            val configState = viewModel.playerState
            // Remembered per viewModel, so CloseButton keeps the same lambda across
            // recompositions.
            val closeLambda = remember(viewModel) { c1.v0_2(viewModel, 2) }

            CloseButton(
                configState, closeLambda
            )
        }
    }
}
