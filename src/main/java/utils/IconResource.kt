package utils

import android.annotation.SuppressLint
import com.brivotor.core.App
import com.brivotor.core.R

/**
 * The drawable a config icon's type names ("play", "play_sabah"); a type with no drawable of that
 * name gives the transparent one.
 */
@SuppressLint("DiscouragedApi")
fun iconResource(type: String?): Int {
    val context = App.getAppContext()
    val id = if (type.isNullOrEmpty()) 0 else context.resources.getIdentifier(type, "drawable", context.packageName)
    return if (id != 0) id else R.drawable.ic_transparent
}
