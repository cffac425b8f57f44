/*
 * Has Glide fetch the image at path as a file rather than a decoded bitmap and routes it to
 * ImageFileTarget.
 */
package zoom

import android.content.Context
import com.bumptech.glide.Glide
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

fun loadImage(context: Context, path: String, imageView: SubsamplingScaleImageView) {
    Glide.with(context)
        .downloadOnly()
        .load(path)
        .into(ImageFileTarget(imageView))
}
