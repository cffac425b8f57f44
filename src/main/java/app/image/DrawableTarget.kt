package app.image

import android.graphics.drawable.Drawable
import coil.target.Target

/**
 * A coil image target that hears only of the loaded drawable, and of the error drawable when a
 * load fails and the target is left without an image.
 */
interface DrawableTarget : Target {
    fun onLoaded(drawable: Drawable)

    fun onCleared(drawable: Drawable)

    override fun onSuccess(result: Drawable) = onLoaded(result)

    override fun onError(error: Drawable?) {
        if (error != null) onCleared(error)
    }
}
