package app.player2

import androidx.media3.common.MediaItem
import daionrequest.DaionRequest
import results.ResultHandler

/**
 * Receives the source Daion resolved for the request and plays it on the model's player. autoStart
 * decides whether playback starts as soon as the source is ready.
 */
internal class ReelsEmptyStateEffect(
    private val request: DaionRequest,
    private val viewModel: DaionPlayerViewModel,
    private val autoStart: Boolean
) : ResultHandler {
    override fun onResult(source: String) {
        val player = viewModel.player
        player.setMediaItem(MediaItem.fromUri(source.ifEmpty { request.build().toString() }))
        player.prepare()
        player.playWhenReady = autoStart
    }
}
