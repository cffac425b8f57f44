// Stands for Glide's CustomTarget (com.bumptech.glide.request.target): f(resource) is onResourceReady,
// d(placeholder) onLoadCleared.
package pb

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

abstract class a_2<T : Any> : CustomTarget<T>() {
    abstract fun f(resource: Any)

    abstract fun d(drawable: Drawable?)

    override fun onResourceReady(resource: T, transition: Transition<in T>?) = f(resource)

    override fun onLoadCleared(placeholder: Drawable?) = d(placeholder)
}
