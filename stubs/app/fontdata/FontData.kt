// Stand-ins: app.fontdata holds renamed font types of Compose UI text 1.9.4 (Font, CustomFont for AndroidFont,
// ResourceFont), the ResourcesCompat.FontCallback its Android font loader resumes a coroutine with
// (ResourceFontCallback, fail = callbackFailAsync) and its TypefaceCompatApi26 (TypefaceAdjuster: a font's
// variation settings applied to a typeface).
package app.fontdata

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.unit.Density
import androidx.core.content.res.ResourcesCompat
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

typealias Font = androidx.compose.ui.text.font.Font
typealias CustomFont = androidx.compose.ui.text.font.AndroidFont
typealias ResourceFont = androidx.compose.ui.text.font.ResourceFont

class ResourceFontCallback(
    private val continuation: CancellableContinuation<Typeface>,
    private val font: ResourceFont,
) : ResourcesCompat.FontCallback() {
    override fun onFontRetrieved(typeface: Typeface) = continuation.resume(typeface)

    override fun onFontRetrievalFailed(reason: Int) {
        continuation.cancel(IllegalStateException("Unable to load font $font (reason=$reason)"))
    }

    fun fail(reason: Int) = callbackFailAsync(reason, null)
}

object TypefaceAdjuster {
    @JvmStatic
    fun adjust(typeface: Typeface?, settings: FontVariation.Settings, context: Context): Typeface? {
        if (typeface == null || settings.settings.isEmpty() || Build.VERSION.SDK_INT < 26) return typeface
        val density = Density(context)
        val paint = Paint()
        paint.typeface = typeface
        paint.fontVariationSettings = settings.settings.joinToString { "'${it.axisName}' ${it.toVariationValue(density)}" }
        return paint.typeface
    }
}
