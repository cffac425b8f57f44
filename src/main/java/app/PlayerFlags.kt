package app

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Whether the video player runs with ads; the player's close button shows only then. */
val adsEnabled: MutableState<Boolean> = mutableStateOf(false)

/** Hides the players' corner icons everywhere. */
val iconHidden: MutableState<Boolean> = mutableStateOf(false)
