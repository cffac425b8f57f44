// Stands for androidx.media3.common.Player: c_2 stands for its event listener, with the older seek-processed event.
package qe

import androidx.media3.common.Player

class z0_2 private constructor() {
    interface c_2 : Player.Listener {
        fun onSeekProcessed()
    }
}
