package app.story

import androidx.lifecycle.ViewModel
import androidx.media3.exoplayer.ExoPlayer
import app.menu2.NetworkHelper
import com.brivotor.core.App

/**
 * The player of one video story; the screen keeps one per person and story (its key), and pauses
 * it once another story or person shows.
 */
class StoryVideoViewModel(
    networkHelper: NetworkHelper,
) : ViewModel() {

    var storyIndex = 0
    var personIndex = 0

    val player: ExoPlayer = ExoPlayer.Builder(App.AppHolder.activity).build()

    override fun onCleared() {
        player.release()
    }
}
