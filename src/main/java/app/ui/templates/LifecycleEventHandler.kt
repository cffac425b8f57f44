/*
 * Reacts to lifecycle events in one of two modes chosen by kind. Kind 0 treats target as a
 * TimerViewModel and stops its timer on ON_DESTROY only. Any other kind treats target as an e_2,
 * stores each event's target state on it and, when its c_5 is set, copies that state to each child
 * and calls c() on it.
 */
package app.ui.templates

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.d_2
import androidx.navigation.e_2
import app.viewmodel.TimerViewModel
import java.util.ArrayList
import mu.q_2

class LifecycleEventHandler(
    private val target: Any,
    private val kind: Int,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    (target as TimerViewModel).stopTimer()
                }
            }
            else -> {
                // This cast runs on every event, so a target that is not an e_2 fails on the first
                // one.
                val entry = target as e_2
                entry.r = event.targetState
                val savedState = entry.c_5
                if (savedState != null) {
                    // Pass the host state on to a snapshot of every back stack entry
                    for (child in q_2.I0(entry.g) as ArrayList<d_2>) {
                        child.e = event.targetState
                        child.c()
                    }
                }
            }
        }
    }
}
