/*
 * Receives the downloaded image file and hands its absolute path to the zoomable view as a URI
 * image source; the clear callback does nothing.
 */
package zoom

import android.graphics.drawable.Drawable
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import java.io.File
import pb.a_2

class ImageFileTarget(private val imageView: SubsamplingScaleImageView) : a_2<File>() {
    override fun f(resource: Any) {
        val file = resource as File
        val imageSource = ImageSource.uri(file.absolutePath)
        imageView.setImage(imageSource)
    }

    override fun d(drawable: Drawable?) {
    }
}
