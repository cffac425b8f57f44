package app.fonts

import android.graphics.Typeface
import app.fontdata.Font

/** Loads a font's typeface, at once or suspending until it is available. */
interface TypefaceLoader {
    fun loadTypefaceSync(font: Font): Typeface?

    suspend fun loadFont(font: Font): Typeface?
}
