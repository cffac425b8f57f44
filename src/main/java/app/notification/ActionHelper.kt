package app.notification

import android.view.View

/**
 * Posted view actions; [kind] selects one. Kind 27 lays out a native ad view again once its
 * content has been shown ([state] is the flag that showed it).
 */
class ActionHelper(private val kind: Int, private val target: Any, private val state: Any?) : Runnable {
    override fun run() {
        when (kind) {
            27 -> (target as View).requestLayout()
        }
    }
}
