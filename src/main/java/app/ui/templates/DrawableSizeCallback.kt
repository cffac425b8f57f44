/*
 * Image-load target that copies a loaded drawable's intrinsic width and height into two int
 * states; clearing the drawable leaves the stored size unchanged.
 */
package app.ui.templates

import android.graphics.drawable.Drawable
import androidx.compose.runtime.s1_2
import app.image.DrawableTarget

class DrawableSizeCallback(
    private val widthState: s1_2,
    private val heightState: s1_2
) : DrawableTarget {

    override fun onLoaded(drawable: Drawable) {
        val intrinsicWidth = drawable.intrinsicWidth
        widthState.intValue = intrinsicWidth
        heightState.intValue = drawable.intrinsicHeight
    }

    override fun onCleared(drawable: Drawable) {
    }

}
