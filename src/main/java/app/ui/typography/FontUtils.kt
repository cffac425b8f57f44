/*
 * Resolves a font name to one of the fixed app fonts by case-insensitive substring match, either
 * as a Compose FontFamily or as a platform Typeface loaded from resources.
 */
package app.ui.typography

import android.graphics.Typeface
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.ResourceFont
import androidx.compose.ui.text.font.toFontFamily
import androidx.core.content.res.ResourcesCompat
import app.ui.fonts.BlackFont
import app.ui.fonts.BoldFont
import app.ui.fonts.ItalicFont
import app.ui.fonts.LightFont
import app.ui.fonts.MediumFont
import app.ui.fonts.RegularFont
import app.ui.fonts.SemiBoldFont
import com.brivotor.core.App

/**
 * The default runs only when read with no provider above, and it reads the lateinit
 * CurrentTypography, so it throws until ProvideAppTheme has composed once.
 */
val LocalAppFont: ProvidableCompositionLocal<Typography> = staticCompositionLocalOf { CurrentTypography }


/**
 * The first matching branch wins: "semiBold" lowercases to "semibold" and matches before bold,
 * "lightitalic" gets LightFont, and empty or unknown names get RegularFont.
 */
fun String.toFontWeight(): FontFamily {
   val name = lowercase()
   return when {
      name.contains("light") -> LightFont.toFontFamily()
      name.contains("regular") -> RegularFont.toFontFamily()
      name.contains("medium") -> MediumFont.toFontFamily()
      name.contains("semibold") -> SemiBoldFont.toFontFamily()
      name.contains("bold") -> BoldFont.toFontFamily()
      name.contains("black") -> BlackFont.toFontFamily()
      name.contains("italic") -> ItalicFont.toFontFamily()
      else -> RegularFont.toFontFamily()
   }
}

fun defaultFontWeight() = "regular".toFontWeight()

/**
 * Uses the same matching order as toFontWeight, then loads the font's resId with
 * ResourcesCompat.getFont, using the holder's application object as Context.
 */
fun String.loadTypeface(): Typeface? {
    val app = App.AppHolder.getInstance2()
    val name = lowercase()
    val font = when {
        name.contains("light") -> LightFont as ResourceFont
        name.contains("regular") -> RegularFont as ResourceFont
        name.contains("medium") -> MediumFont as ResourceFont
        name.contains("semibold") -> SemiBoldFont as ResourceFont
        name.contains("bold") -> BoldFont as ResourceFont
        name.contains("black") -> BlackFont as ResourceFont
        name.contains("italic") -> ItalicFont as ResourceFont
        else -> RegularFont as ResourceFont
    }
    return ResourcesCompat.getFont(app, font.resId)
}
