package app.story

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.brivotor.core.App
import app.menu2.NetworkHelper

class StoryPlayerViewModel(
    networkHelper: NetworkHelper,
) : ViewModel() {

    var currentIndex = 0
    var previousIndex = 0

    val isPlaying = mutableStateOf(false)

    val player: ExoPlayer

    init {
        val context = App.themeMode
        val activity = App.AppHolder.activity
        // The player is built on the activity held in App.AppHolder.
        player = ExoPlayer.Builder(activity).build().apply {
            addListener(object : Player.Listener {
                // Mirrors the player's playing flag into Compose state, so the UI recomposes when
                // playback starts or stops.
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    this@StoryPlayerViewModel.isPlaying.value = isPlaying
                }
            })
        }
    }

    override fun onCleared() {
        player.stop()
    }
}
