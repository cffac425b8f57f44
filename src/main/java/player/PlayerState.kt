package player

import app.player2.PodcastPlayerState
import app.podcast.stateHolder

/** The podcast player's state, as the mp3 links change it; kept in app.podcast's state holder. */
var playerState: PodcastPlayerState
    get() = stateHolder.value
    set(value) {
        stateHolder.value = value
    }
