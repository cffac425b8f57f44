/*
 * Shows the player popup over a 30% black scrim that has its own pointer handler. The inner
 * content moves vertically by the y value held in offsetState. ResetPointerHandler and, when
 * isDragEnabled is true, ViewModelPointerHandler both receive that state. Both view models come
 * from Hilt. After every successful composition, a SideEffect runs the callback that n_2 returns
 * for the main view model.
 */
package app.player2

import actions.ClickAction
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.hilt.navigation.compose.hiltViewModel
import app.shimmer.Surface
import ui.screen.builder.VideoContentViewModel as MainViewModel

@Composable
fun PlayerViewContent(text: String) {
    val viewModelJwPlayer: ConfigState = hiltViewModel()
    val viewModel: MainViewModel = hiltViewModel()
    // This single state object is shared with ResetPointerHandler and ViewModelPointerHandler, and
    // its y value becomes the content's translationY.
    val offsetState = remember { mutableStateOf(Offset.Zero) }

    @Suppress("UNCHECKED_CAST")
    val onCommit = remember(viewModel) {
        androidx.compose.runtime.n_2(viewModel, 6) as () -> Unit
    }
    // SideEffect runs onCommit after every successful composition, not only the first.
    SideEffect(onCommit)

    val handler = remember(viewModelJwPlayer) {
        PlayerPointerHandler(viewModelJwPlayer)
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.3f), RectangleShape)
            .pointerInput(Unit, handler),
        contentAlignment = Alignment.Center
    ) {
        // The content follows the vertical drag offset; an unspecified offset keeps it in place.
        val translationY = if (offsetState.value == Offset.Unspecified) 0f else offsetState.value.y
        // This remember has no key, so one handler stays bound to the same offsetState for the
        // life of this composable.
        val offsetHandler = remember { ResetPointerHandler(offsetState) }
        val offsetModifier = Modifier
            .graphicsLayer(translationY = translationY)
            .pointerInput(Unit, offsetHandler)

        var dragModifier: Modifier = Modifier
        // When dragging is disabled, dragModifier stays the empty Modifier, so then() adds nothing
        // to the chain.
        if (isDragEnabled.value) {
            val dragHandler = remember(viewModelJwPlayer) {
                ViewModelPointerHandler(viewModelJwPlayer, offsetState)
            }
            dragModifier = Modifier.pointerInput(Unit, dragHandler)
        }

        val onClick = remember { ClickAction(1) }
        // The chain, offset modifier first and then the drag modifier, is passed with the
        // remembered ClickAction to z. The result becomes the Surface's modifier.
        Surface(androidx.lifecycle.v0_2.z(offsetModifier.then(dragModifier), onClick)) {
            PlayerOverlay(viewModel, viewModelJwPlayer, text)
        }
    }
}
