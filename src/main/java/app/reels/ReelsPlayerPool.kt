package app.reels

import com.brivotor.core.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The reels' players by video index, kept for the shown video and its neighbours. Players are
 * built, played and released on the main thread.
 */
class ReelsPlayerPool(val context: App) {
    val players = mutableMapOf<Int, ReelsPlayer>()
    /** The index of the video on screen; -1 before the first one shows. */
    var currentIndex = -1
    /** The bitrate limit last given to the players; 0 until the first one is set. */
    var currentBitrate = 0
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun release() {
        players.values.forEach { it.release() }
        players.clear()
        currentIndex = -1
    }
}

/** Releases the players at these indices and drops them from the pool. */
internal fun AppComposables(pool: ReelsPlayerPool, indices: List<Int>) {
    indices.forEach { pool.players.remove(it)?.release() }
}

/** Plays the player at index from the foreground and pauses every other one. */
internal fun ThemeSwitchCoroutine(pool: ReelsPlayerPool, index: Int) {
    pool.players.forEach { (i, reelsPlayer) ->
        reelsPlayer.isInForeground = i == index
        if (i == index) reelsPlayer.player?.play() else reelsPlayer.player?.pause()
        ReelsPlayer.updateLoadingState(reelsPlayer)
    }
}
