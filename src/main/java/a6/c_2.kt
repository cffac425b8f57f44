package a6

import app.di.AppState

/**
 * Snapshot readers of the player screens, picked by id. 6 reads the current route, which the live
 * player watches to pause when another screen opens.
 */
class c_2(private val id: Int) : () -> Any? {
    override fun invoke(): Any? = AppState.currentRoute()
}
