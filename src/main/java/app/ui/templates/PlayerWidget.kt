/*
 * Renders one player widget chosen by the template string: "jwPlayer" shows the video player from
 * data.videoPlayer, and "daionPlayer" shows a live stream picked from data.liveStreamPlayer by a
 * saved country code. Any other template, or null player data, renders nothing. Both paths wrap
 * the player in a full-width container padded from the widget config, falling back to a default
 * Padding.
 */
package app.ui.templates

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.config.currentAppFlavor as currentChannel
import com.brivotor.core.App
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Data
import com.brivotor.core.domain.model.Stats
import app.shimmer.Surface as WidgetContainer
import app.player2.PlayerView as LiveStreamPlayerContent
import app.player2.PlayerContent
import app.menu2.configPadding

@Composable
fun renderPlayer(data: Data, count: Int, template: String, stat: Stats?, pagerState: PagerState) {
    val config = data.config
    val autoStart = config?.widget?.autoStart ?: false

    if (template == "jwPlayer") {
        val player = data.videoPlayer

        if (player != null) {
            val padding = config?.widget?.padding ?: Config.Padding()

            WidgetContainer(Modifier.fillMaxWidth().configPadding(padding)) {
                // The padded container still appears when the URL is null or empty, but with no
                // player inside it.
                if (player.videoUrl?.isNotEmpty() == true) {
                    PlayerContent(count, pagerState, player, autoStart, false, false, stat, config, null)
                }
            }
        }
    } else if (template == "daionPlayer") {
        val players = data.liveStreamPlayer

        if (players != null) {
            val padding = config?.widget?.padding ?: Config.Padding()

            WidgetContainer(Modifier.fillMaxWidth().configPadding(padding)) {
                val preferences = App.instance.getSharedPreferences("sp_" + currentChannel().name, 0)
                // Read from preferences named after the current channel; "TR" is used when no code
                // was saved.
                val countryCode = preferences.getString("COUNTRY_CODE", "TR") as String
                // Stream of the saved country, otherwise the first stream whose type is not "TR"
                val selectedStreamUrl = players.firstOrNull { it.streamType == countryCode }?.streamURL
                    ?: players.firstOrNull { it.streamType != "TR" }?.streamURL

                // When neither rule finds a stream, the player receives an empty URL.
                LiveStreamPlayerContent(selectedStreamUrl ?: "", stat, config)
            }
        }
    }
}
