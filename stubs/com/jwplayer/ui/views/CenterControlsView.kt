// Stand-in for JW Player's centre controls view (com.jwplayer.ui.views.CenterControlsView): a plain frame, as the
// stand-in player shows no controls; m() is a step its controls post, with nothing to do here.
package com.jwplayer.ui.views

import android.content.Context
import android.widget.FrameLayout

open class CenterControlsView(context: Context) : FrameLayout(context) {
    companion object {
        @JvmStatic
        fun m(view: CenterControlsView) {}
    }
}
