/*
 * Maps a weight name to a FontFamily: every entry point, in the object and at top level, passes
 * the name to FontUtils.toFontWeight, which hands it to the String extension toFontWeight. Only
 * FontUtils.loadTypeface takes a separate path and yields a Typeface.
 */
package app.ui.typography

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily

/**
 * The app's font by weight name ("light", "regular", "medium", "semibold", "bold", "black",
 * "italic"), matched as toFontWeight matches it. An empty, null or unknown name gives regular.
 */
object FontUtils {
    /**
     * A null name becomes the empty string, so the String extension never sees null.
     */
    @JvmStatic fun toFontWeight(name: String?): FontFamily = (name ?: "").toFontWeight()
    @JvmStatic fun toFontFamily(name: String?): FontFamily = toFontWeight(name)
    @JvmStatic fun fontFamily(name: String?): FontFamily = toFontWeight(name)
    @JvmStatic fun getFontFamily(name: String?): FontFamily = toFontWeight(name)
    @JvmStatic fun getWeight(name: String?): FontFamily = toFontWeight(name)
    @JvmStatic fun weight(name: String?): FontFamily = toFontWeight(name)
    /**
     * Unlike the top-level loadTypeface, this returns a nullable Typeface, not a FontFamily.
     */
    @JvmStatic fun loadTypeface(name: String?): Typeface? = (name ?: "").loadTypeface()
}

fun fontFamilyOf(name: String?): FontFamily = FontUtils.toFontWeight(name)
fun getFontFamily(name: String?): FontFamily = FontUtils.toFontWeight(name)
fun appFontFamily(name: String?): FontFamily = FontUtils.toFontWeight(name)
fun fontFamilyFor(name: String?): FontFamily = FontUtils.toFontWeight(name)
fun fontFamily(name: String?): FontFamily = FontUtils.toFontWeight(name)
/**
 * Java callers see this top-level function as toFontWeightOf.
 */
@JvmName("toFontWeightOf")
fun toFontWeight(name: String?): FontFamily = FontUtils.toFontWeight(name)
fun String.toFontFamily(): FontFamily = FontUtils.toFontWeight(this)
/**
 * Despite its name, this returns a FontFamily, and Java sees it as loadFontFamily.
 */
@JvmName("loadFontFamily")
fun loadTypeface(name: String?): FontFamily = FontUtils.toFontWeight(name)
