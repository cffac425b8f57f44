package app

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.brivotor.core.util.isAdsActive

/** Whether the video player runs with ads (the ads setting, on by default); the player's close button shows only then. */
val adsEnabled: MutableState<Boolean> = mutableStateOf(isAdsActive())

/** Hides the players' corner icons everywhere. */
val iconHidden: MutableState<Boolean> = mutableStateOf(false)
