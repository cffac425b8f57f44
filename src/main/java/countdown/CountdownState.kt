package countdown

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import java.util.Timer

/**
 * A countdown the screen draws: hours, minutes and seconds left, and the timer that ticks them
 * down once a second (null while none runs).
 */
class CountdownState {
    val hours: MutableIntState = mutableIntStateOf(0)
    val minutes: MutableIntState = mutableIntStateOf(0)
    val seconds: MutableIntState = mutableIntStateOf(0)
    var timer: Timer? = null
}
