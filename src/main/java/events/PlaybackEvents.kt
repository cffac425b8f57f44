package events

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** Changed to ask the players showing ads to pause again. */
val playbackTrigger: MutableIntState = mutableIntStateOf(0)
