package androidx.compose.runtime

import androidx.compose.ui.layout.Placeable
import app.player2.ConfigState
import com.brivotor.core.App

/**
 * Function object whose behaviour is picked by the kind, with one captured value. Kind 2, the popup
 * player's close icon, stops the player and leaves the popup, as the video screen's close does.
 * Kind 6 places the captured placeable at the layout's origin.
 */
class c4_2(@JvmField val c: Any?, @JvmField val b: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (b) {
            2 -> {
                (c as ConfigState).stop()
                App.instance.router.popBackStack()
            }
            else -> with(p1 as Placeable.PlacementScope) { (c as Placeable).placeRelative(0, 0) }
        }
        return Unit
    }
}
