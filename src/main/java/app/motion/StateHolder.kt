/*
 * StateHolder groups a motion source, a motion state and a mutable spec with an observable float
 * that starts at f.
 */
package app.motion

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

class StateHolder(
    val source: MotionSource,
    val textState: MotionState,
    f: Float,
    var spec: ScrollSpec,
) {
    val alpha: MutableFloatState = mutableFloatStateOf(f)
}
