/*
 * Handles taps on the zoomable image. A double tap steps the zoom through multiples of the minimum
 * scale, centred where the finger landed. A single tap outside the image's drawn area hides the
 * dialog and leaves the screen. Both need the image to be loaded.
 */
package zoom

import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

class ZoomGestureListener(
    private val imageView: SubsamplingScaleImageView,
    private val visibleState: MutableState<Boolean>,
    private val navigator: NavController
) : GestureDetector.SimpleOnGestureListener() {

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        val action = e.action
        // onDoubleTapEvent also receives the second tap's move and up events. Acting only on the
        // down starts one animation per double tap.
        if (action == MotionEvent.ACTION_DOWN && imageView.isReady) {
            val vCenter = imageView.viewToSourceCoord(e.x, e.y)
            val scale = imageView.scale
            // Cycles min -> 2x -> 4x -> min
            val newScale = when {
                // The checks use exact float equality. With minScale 0.5: 0.5 goes to 1.0, 1.0
                // goes to 2.0, and any other scale, such as 1.3 after a pinch, goes back to 0.5.
                scale == imageView.minScale -> imageView.minScale * 2f
                imageView.scale == imageView.minScale * 2f -> imageView.minScale * 4f
                else -> imageView.minScale
            }

            // The builder is reached through safe calls, so a null return starts no animation.
            // Turning off interruptibility lets the 500 ms animation finish even if another
            // gesture begins.
            imageView.animateScaleAndCenter(newScale, vCenter)
                ?.withDuration(500)
                ?.withEasing(SubsamplingScaleImageView.EASE_IN_OUT_QUAD)
                ?.withInterruptible(false)
                ?.start()
        }
        return true
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        if (imageView.isReady) {
            val scale = imageView.scale
            val sWidth = imageView.sWidth
            val sHeight = imageView.sHeight
            val centerX = imageView.width / 2
            val centerY = imageView.height / 2
            val halfScaledWidth = sWidth * scale / 2
            val halfScaledHeight = sHeight * scale / 2
            // The bounds assume the image is centred in the view. For example, a 1000x2000 view
            // showing an 800x600 image at scale 1.25 gives x 0..1000 and y 625..1375. A tap at y
            // 300 is then outside the image and dismisses the dialog.
            val scaledImageRect =
                RectF(
                    centerX - halfScaledWidth,
                    centerY - halfScaledHeight,
                    centerX + halfScaledWidth,
                    centerY + halfScaledHeight
                )

            if (e.x < scaledImageRect.left || e.x > scaledImageRect.right || e.y < scaledImageRect.top || e.y > scaledImageRect.bottom) {
                try {
                    // Hiding comes before popping. Any exception is only printed, so the tap is
                    // still consumed.
                    visibleState.value = false
                    navigator.popBackStack()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        return true
    }
}
