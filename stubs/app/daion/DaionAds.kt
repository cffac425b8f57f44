// Stand-in: the Daion player SDK's ads holder, built on the app's Media3 player and view.
package app.daion

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.adsegment.AdSegmentHandler
import app.daioninfo.PlayerInfo
import daion.DaionAdLoader
import daionui.DaionAppInfo

class DaionAds(builder: Builder) : DaionAdLoader(builder.playerView) {
    class Builder {
        var player: ExoPlayer? = null
        var playerView: PlayerView? = null
        var dataProvider: DaionAppInfo? = null
        var playerInfo: PlayerInfo? = null
        var segmentHandler: AdSegmentHandler? = null
    }
}
