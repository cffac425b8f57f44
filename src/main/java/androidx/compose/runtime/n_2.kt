package androidx.compose.runtime

import app.menu2.Resource
import ui.screen.builder.VideoContentViewModel

/**
 * Function object whose behaviour is picked by the kind, with one captured value. Kind 6, the popup
 * player's SideEffect, sets the video view model back to Idle after each commit, so VideoDetailContent
 * loads the detail data again for the guid now shown.
 */
class n_2(@JvmField val c: Any?, @JvmField val b: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (b == 6) (c as VideoContentViewModel).uiState.value = Resource.Idle
        return Unit
    }
}
