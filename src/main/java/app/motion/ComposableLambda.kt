/*
 * ComposableLambda packs two unrelated two-argument bodies into one function object, and the
 * constructor's kind picks the body. Kind 0 compares two transition phases against the MotionState
 * held in target. Any other kind draws the text held in a MutableState through the composer.
 */
package app.motion

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import i1.dc_2

/** Two-argument function object whose behaviour is selected by [kind]. */
class ComposableLambda(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(o0: Any?, o1: Any?): Any? {
        when (kind) {
            0 -> {
                val from = o0 as TransitionPhase?
                val to = o1 as TransitionPhase?
                val postExit = TransitionPhase.PostExit
                // Returns true only when both phases are PostExit and the target's current() is
                // not running, so any other phase pair gives false without reading the state.
                return from == postExit && to == postExit && !(target as MotionState).current().isRunning
            }
            else -> {
                val composer = o0 as Composer
                // When the low two bits of the int equal 2 and the composer is skipping, the rest
                // of the group is skipped and no text call happens.
                if (((o1 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val state: State<*> = target as MutableState<*>
                    // A blank or whitespace-only value emits nothing, so the group stays empty.
                    if (!(state.value as CharSequence).isBlank()) {
                        dc_2.b(
                            state.value as String, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            null, composer, 0, 0, 131070,
                        )
                    }
                }
                return Unit
            }
        }
    }
}
