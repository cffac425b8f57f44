/*
 * Listens for completed seeks on the player; the handler reads one dimension value and returns.
 */
package app.player2

import app.menu2.Dimens
import com.jwplayer.pub.api.events.SeekedEvent
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents

class SeekedListener : VideoPlayerEvents.OnSeekedListener {
    override fun onSeeked(event: SeekedEvent) {
        Dimens.paddingSmall
    }
}
