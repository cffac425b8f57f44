// Stand-in: the Daion player SDK's ad state; the stand-in SDK plays no ads, so it stays IDLE.
package app.adstate

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

enum class AdState {
    IDLE, PLAYING;

    companion object {
        val current: MutableState<AdState> = mutableStateOf(IDLE)
    }
}
