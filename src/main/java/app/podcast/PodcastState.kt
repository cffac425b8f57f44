package app.podcast

import androidx.compose.runtime.mutableStateOf
import app.player2.PodcastPlayerState

/**
 * Global podcast player state; the controller and the mini player bar share it.
 */
val stateHolder = mutableStateOf(PodcastPlayerState(currentMediaIndex = 0))

fun getState(): PodcastPlayerState = stateHolder.value
