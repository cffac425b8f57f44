package app.text.font

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import com.google.accompanist.drawablepainter.rememberDrawablePainter

/** Draws a cell's Drawable as an image, at the drawable's own size. */
object DrawableSurface {
    @Composable
    fun draw(drawable: Drawable) {
        Image(painter = rememberDrawablePainter(drawable), contentDescription = null)
    }
}
