// Stand-in for androidx.core's ResourcesCompat font loading (core 1.15) under the renamed name app.resources.FontResources:
// get = getFont(context, id), load = the asynchronous getFont with its callback.
package app.resources

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat

object FontResources {
    @JvmStatic
    fun get(id: Int, context: Context): Typeface? = ResourcesCompat.getFont(context, id)

    @JvmStatic
    fun load(
        context: Context, id: Int, value: TypedValue, style: Int, callback: ResourcesCompat.FontCallback,
        fromLayoutInflater: Boolean, cachedOnly: Boolean,
    ) {
        ResourcesCompat.getFont(context, id, value, style, callback)
    }
}
