package app.reels

import android.os.Handler

/** Re-checks the player's loading flag every 100 ms until the player is released. */
class ReelsPlayerRunnable(
    private val reelsPlayer: ReelsPlayer,
    private val handler: Handler,
    private val playerKey: String,
) : Runnable {
    override fun run() {
        if (reelsPlayer.released) return
        ReelsPlayer.updateLoadingState(reelsPlayer)
        handler.postDelayed(this, 100)
    }
}
