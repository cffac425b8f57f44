package app.player2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/** Player state shared by the video widgets. */
object PlayerStates {
    /** Whether the player's control bar shows; pausing or finishing shows it again. */
    val controlBarVisible: MutableState<Boolean> = mutableStateOf(true)

    /** A position in seconds to seek to when the player resumes; -1 for none. */
    val seekPosition: MutableIntState = mutableIntStateOf(-1)
}
