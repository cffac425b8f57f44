/*
 * Turns resource-based fonts into Typefaces, either blocking or as a suspend call that waits on a
 * resource callback, and applies the font's variation settings in both cases. Which Context is
 * used is fixed at construction by loadingStrategy. CustomFont is rejected with
 * NullPointerException on both paths; any other non-resource font gives null from the blocking
 * path but IllegalArgumentException from the suspending one.
 */
package app.fonts

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import app.fontdata.CustomFont
import app.fontdata.Font
import app.fontdata.ResourceFont
import app.fontdata.ResourceFontCallback
import app.fontdata.TypefaceAdjuster
import app.resources.FontResources
import kotlinx.coroutines.suspendCancellableCoroutine

class FontLoader(
    context: Context,
    loadingStrategy: Int
) : TypefaceLoader {

    @JvmField
    val context: Context = if (loadingStrategy == 1) {
        context.applicationContext
    } else {
        context
    }

    override fun loadTypefaceSync(font: Font): Typeface? {
        return when (font) {
            // fonts of this type cannot be loaded here
            is CustomFont -> throw NullPointerException()

            is ResourceFont -> {
                val familyName = font.resId
                val ctx = context
                // Throws NullPointerException if the resource lookup returns no typeface.
                FontResources.get(familyName, ctx)!!.let {
                    TypefaceAdjuster.adjust(it, font.variationSettings, ctx)
                }
            }

            else -> null
        }
    }

    override suspend fun loadFont(font: Font): Typeface? {
        if (font is CustomFont) {
            // fonts of this type cannot be loaded here
            throw NullPointerException()
        }
        if (font !is ResourceFont) {
            throw IllegalArgumentException("Unknown font type: $font")
        }
        // The smart cast to ResourceFont selects the private overload below, so this is not
        // recursion.
        return loadFont(font)
    }

    private suspend fun loadFont(font: ResourceFont): Typeface? {
        // Suspends until the callback resumes or fails the continuation; cancellation of the
        // caller cancels the wait.
        val typeface: Typeface = suspendCancellableCoroutine { continuation ->
            val callback = ResourceFontCallback(continuation, font)
            // A restricted context fails the callback at once instead of starting a load.
            if (context.isRestricted) {
                // restricted contexts cannot load font resources
                callback.fail(-4)
            } else {
                FontResources.load(
                    context,
                    font.resId,
                    TypedValue(),
                    0,
                    callback,
                    false,
                    false
                )
            }
        }
        // Variation settings are applied after loading, matching the blocking path.
        return TypefaceAdjuster.adjust(typeface, font.variationSettings, context)
    }
}
