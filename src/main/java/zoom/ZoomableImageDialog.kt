/*
 * Shows a full-screen zoomable image over a dialog background. Visibility turns on in two steps:
 * the outer effect sets visibleState after the first composition, and once the Box is composed,
 * the inner effect sets contentVisible. The AndroidView factory builds the image view and wires it
 * to ZoomGestureListener through a GestureDetector and to ZoomSwipeTouchListener. It then starts
 * the Glide load for path. Every dismissal path shown, whether tap, swipe or close icon, clears
 * visibleState before popping the navigator's back stack.
 */
package zoom

import android.annotation.SuppressLint
import android.view.GestureDetector
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.v0_2
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.brivotor.core.App
import com.brivotor.core.R
import app.menu2.responsiveDp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.ui.palette.ExitButtonBackground
import app.ui.typography.LocalAppColors

@SuppressLint("ClickableViewAccessibility")
@Composable
fun ZoomableImageDialog(path: String) {
    val app = App.instance
    val scope = rememberCoroutineScope()
    val visibleState = remember { mutableStateOf(false) }
    val contentVisible = remember { mutableStateOf(false) }
    // dragOffset is written by the swipe listener and read in graphicsLayer, and it drives the
    // vertical translation of the image.
    val dragOffset = remember { mutableFloatStateOf(0f) }

    // Shared with the touch listener; seeded from remembered values on each recomposition
    val startY = Ref.FloatRef()
    // remember returns the same initial value on each recomposition, so every new Ref starts at 0f
    // or false. Only the Refs from the composition that ran the factory reach the listener.
    startY.element = remember { 0f }
    val dragging = Ref.BooleanRef()
    dragging.element = remember { false }

    if (visibleState.value) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalAppColors.current.dialogBackground)
        ) {
            val navigator = app.router
            AnimatedVisibility(
                visible = contentVisible.value,
                modifier = Modifier.align(Alignment.Center),
                enter = EnterTransition.None,
                exit = ExitTransition.None
            ) {
                // The factory runs once, when the view is created, so the listeners capture this
                // composition's Refs, states and navigator.
                AndroidView(
                    factory = { context ->
                        SubsamplingScaleImageView(context).apply {
                            val gestureDetector =
                                GestureDetector(context, ZoomGestureListener(this, visibleState, navigator))
                            setOnTouchListener(
                                ZoomSwipeTouchListener(
                                    startY = startY,
                                    dragging = dragging,
                                    gestureDetector = gestureDetector,
                                    imageView = this,
                                    dragOffset = dragOffset,
                                    visibleState = visibleState,
                                    navigator = navigator
                                )
                            )
                            // loadImage is an ordinary function. Launching it in the remembered
                            // scope defers the Glide call until after the factory returns.
                            scope.launch {
                                loadImage(context, path, this@apply)
                            }
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .graphicsLayer { translationY = dragOffset.floatValue }
                )
            }
            // The lambda supplied with the icon's modifier closes the dialog the same way as the
            // other paths: hide first, then pop.
            Icon(
                painter = painterResource(R.drawable.svg_common_exit),
                contentDescription = "Kapat",
                modifier = v0_2.z(
                    Modifier
                        .padding(responsiveDp(3.0f))
                        .size(responsiveDp(7.5f))
                        .align(Alignment.TopEnd)
                        .background(ExitButtonBackground, CircleShape)
                        .padding(responsiveDp(1.0f))
                ) {
                    visibleState.value = false
                    navigator.popBackStack()
                }
            )
        }

        // Keyed on Unit, this runs once, the first time the Box is composed.
        LaunchedEffect(key1 = Unit) {
            contentVisible.value = true
        }
    }

    // visibleState starts false, so the first frame draws nothing. This effect then switches the
    // dialog on.
    LaunchedEffect(key1 = Unit) {
        visibleState.value = true
    }
}
