/*
 * Player listener whose only response to the ready event is a debug log line.
 */
package app.player2

import com.jwplayer.pub.api.events.ReadyEvent
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents
import com.brivotor.core.util.logDebug

class ReadyListener : VideoPlayerEvents.OnReadyListener {
    override fun onReady(event: ReadyEvent) {
        logDebug("onReady")
    }
}
