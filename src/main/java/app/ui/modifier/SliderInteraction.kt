package app.ui.modifier

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput

/** Reports true when a finger goes down on the slider and false when it lifts, without consuming the touch. */
fun Modifier.sliderInteraction(onInteraction: (Boolean) -> Unit): Modifier =
    pointerInput(Unit) {
        awaitEachGesture {
            awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
            onInteraction(true)
            waitForUpOrCancellation(PointerEventPass.Initial)
            onInteraction(false)
        }
    }
