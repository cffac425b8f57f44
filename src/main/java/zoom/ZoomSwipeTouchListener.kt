/*
 * Routes raw touches on the zoomable image. At minimum scale, a one-finger downward drag moves the
 * image through the shared dragOffset and closes the screen once it passes a sixth of the longer
 * display side. Other gestures, including pinches and drags while zoomed, go to the
 * GestureDetector. startY and dragging are shared with the composable that creates this listener.
 */
package zoom

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import kotlin.jvm.internal.Ref
import app.di.AppState
import app.validation.ValueValidator

class ZoomSwipeTouchListener(
    private val startY: Ref.FloatRef,
    private val dragging: Ref.BooleanRef,
    private val gestureDetector: GestureDetector,
    private val imageView: SubsamplingScaleImageView,
    private val dragOffset: MutableFloatState,
    private val visibleState: MutableState<Boolean>,
    private val navigator: NavController
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Each new touch resets the drag origin and flag, so the distance below is
                // measured from this finger-down.
                startY.element = event.y
                dragging.element = false
                return gestureDetector.onTouchEvent(event)
            }

            MotionEvent.ACTION_MOVE -> {
                val dragDistance = event.y - startY.element

                // A two-finger move is treated as a pinch and is never counted as a swipe.
                if (event.pointerCount == 2) {
                    return gestureDetector.onTouchEvent(event)
                }

                // This uses exact equality with minScale, so any zoom at all hands moves to the
                // detector instead.
                if (imageView.scale == imageView.minScale) {
                    if (dragDistance > 0) { // Sadece aşağı yönlü hareketleri kabul et
                        dragging.element = true
                        dragOffset.floatValue = dragDistance

                        val widthPixels = ValueValidator.getSystemDisplayMetrics("getDisplayMetrics(...)").widthPixels
                        val heightPixels = ValueValidator.getSystemDisplayMetrics("getDisplayMetrics(...)").heightPixels
                        // The threshold uses integer division by six. A 1080x2400 display gives
                        // 400 px in either orientation.
                        val swipeThreshold =
                            (if (widthPixels < heightPixels) heightPixels else widthPixels) / 6

                        if (dragOffset.floatValue > swipeThreshold) {
                            visibleState.value = false
                            val currentEntry = navigator.currentBackStackEntry
                            val state = currentEntry?.lifecycle?.currentState

                            // Further moves past the threshold reach this point again. The
                            // lifecycle check skips popping when the current entry reports
                            // DESTROYED.
                            if (state != Lifecycle.State.DESTROYED) {
                                AppState.startTime = System.currentTimeMillis()
                                navigator.popBackStack()
                            }
                        }
                    }
                    // At minimum scale, moves are consumed here and never reach the detector,
                    // upward ones included.
                    return true
                } else {
                    return gestureDetector.onTouchEvent(event)
                }
            }

            MotionEvent.ACTION_UP -> {
                if (imageView.scale == imageView.minScale && dragging.element) {
                    // The release snaps the image back to offset zero with no animation. This
                    // happens only if a downward drag actually started.
                    dragOffset.floatValue = 0f
                }
                return gestureDetector.onTouchEvent(event)
            }

            else -> return gestureDetector.onTouchEvent(event)
        }
    }
}
