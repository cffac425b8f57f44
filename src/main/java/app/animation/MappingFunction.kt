/*
 * Converts one input to one output per kind. Some kinds pack vectors into offsets or write a map
 * entry as a JSON member. Others rebuild shadows, line-height styles and span styles from saved
 * lists through the Savers restore functions. The remaining kinds return fixed objects such as
 * disposers, a cursor delete command, true, the input itself, or Unit after a type check. Any kind
 * without its own branch, 10 included, casts the input to Int and returns Unit.
 */
package app.animation

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.layout.z_2
import androidx.media3.ui.PlayerView
import app.colors.ColorConversions
import app.content.ContentItem
import app.editing.DeleteAroundCursorCommand
import app.font.FontStyle
import app.font.FontSynthesis
import app.font.FontWeight
import app.geometry.Offset
import app.graphics.Color
import app.graphics.Shadow
import app.json.JsonValue
import app.jsonwriter.JsonStrings
import app.locale.LocaleList
import app.player2.PlayerDisposer
import app.semantics.SemanticsProperties
import app.semantics.SemanticsReceiver
import app.text.Savers
import app.text.SpanStyle
import app.textfield.TextEditCursorState
import app.textstyle.BaselineShift
import app.textstyle.GeometricTransform
import app.textstyle.LineHeightStyle
import app.textstyle.TextDecoration
import app.ui.templates.BarStateResetter
import app.unit.TextUnit

/**
 * A Kotlin Function1 whose behaviour is selected by [kind].
 * Consolidates multiple anonymous function classes
 */
@Suppress("UNCHECKED_CAST")
class MappingFunction(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // Stores v1's float bits in the high 32 bits and v2's in the low 32. Masking the low
            // half stops sign extension of a negative bit pattern from overwriting the high half,
            // so (1f, -1f) gives 0x3F800000BF800000.
            val m = p1 as Vector2D
            val hi = m.v1.toRawBits().toLong()
            val lo = m.v2.toRawBits().toLong()
            Offset((hi shl 32) or (lo and 4294967295L))
        }
        // Quotes the key with JsonStrings and appends the value's string form after a colon,
        // giving "key":value.
        1 -> { val (key, value) = p1 as Map.Entry<*, *>; buildString { JsonStrings.appendQuoted(this, key as String); append(':'); append(value as JsonValue) } }
        2 -> { p1 as Float; Unit }
        3 -> { p1 as PlayerView; Unit }
        4 -> { p1 as DisposableEffectScope; PlayerDisposer() }
        5 -> (p1 as List<Float>).let { (a, b) -> GeometricTransform(a, b) }
        6 -> {
            // Expects [color, offset, blur]. A false color means unspecified and an Int is read as
            // ARGB. A null in any position throws on the non-null assertion.
            val list = p1 as List<Any?>
            val colorValue = list[0]
            val color = (if (colorValue != null) {
                if (colorValue == false) Color(Color.UNSPECIFIED) else Color(ColorConversions.fromArgb(colorValue as Int))
            } else null)!!
            val offsetValue = list[1]
            val offset = (if (offsetValue != null) Savers.offsetSaver.restore.invoke(offsetValue) as Offset else null)!!
            val blurRadius = (list[2] as Float?)!!
            Shadow(color.value, offset.packedValue, blurRadius)
        }
        7 -> {
            val list = p1 as List<Any?>
            // All three entries must be non-null, yet only alignment and trim reach the result.
            val alignment = (list[0] as LineHeightStyle.Alignment?)!!
            val trim = (list[1] as LineHeightStyle.Trim?)!!
            (list[2] as LineHeightStyle.Mode?)!!
            LineHeightStyle(alignment.value, trim.value)
        }
        8 -> {
            // Reads a saved span style by position: color at 0, size at 1, weight 2, style 3,
            // synthesis 4, string 6, second size 7, baseline shift 8, transform 9, locales 10,
            // second color 11, decoration 12 and shadow 13. Index 5 is not read.
            val list = p1 as List<Any?>
            val colorValue = list[0]
            val color = (if (colorValue != null) {
                if (colorValue == false) Color(Color.UNSPECIFIED) else Color(ColorConversions.fromArgb(colorValue as Int))
            } else null)!!
            val textUnitRestore = Savers.textUnitSaver.restore
            val textUnitValue = list[1]
            val textUnit = (if (textUnitValue != null) textUnitRestore.invoke(textUnitValue) as TextUnit else null)!!
            val fontWeightValue = list[2]
            // Optional fields treat both false and null as absent and otherwise go through the
            // matching saver's restore.
            val fontWeight = if (fontWeightValue == false || fontWeightValue == null) null
                else (Savers.fontWeightSaver.restore as (Any?) -> Any?).invoke(fontWeightValue) as FontWeight
            val fontStyle = list[3] as FontStyle?
            val fontSynthesis = list[4] as FontSynthesis?
            val stringValue = list[6] as String?
            val secondTextUnitValue = list[7]
            // Unlike the optional fields, both text units and both colors must be present, or the
            // assertion throws.
            val secondTextUnit = (if (secondTextUnitValue != null) textUnitRestore.invoke(secondTextUnitValue) as TextUnit else null)!!
            val baselineShiftValue = list[8]
            val baselineShift = if (baselineShiftValue == false || baselineShiftValue == null) null
                else (Savers.baselineShiftSaver.restore as (Any?) -> Any?).invoke(baselineShiftValue) as BaselineShift
            val transformValue = list[9]
            val geometricTransform = if (transformValue == false || transformValue == null) null
                else (Savers.geometricTransformSaver.restore as (Any?) -> Any?).invoke(transformValue) as GeometricTransform
            val localeListValue = list[10]
            val localeList = if (localeListValue == false || localeListValue == null) null
                else (Savers.localeListSaver.restore as (Any?) -> Any?).invoke(localeListValue) as LocaleList
            val secondColorValue = list[11]
            val secondColor = (if (secondColorValue != null) {
                if (secondColorValue == false) Color(Color.UNSPECIFIED) else Color(ColorConversions.fromArgb(secondColorValue as Int))
            } else null)!!
            val decorationValue = list[12]
            val textDecoration = if (decorationValue == false || decorationValue == null) null
                else (Savers.textDecorationSaver.restore as (Any?) -> Any?).invoke(decorationValue) as TextDecoration
            val shadowValue = list[13]
            val shadow = if (shadowValue == false || shadowValue == null) null
                else (Savers.shadowSaver.restore as (Any?) -> Any?).invoke(shadowValue) as Shadow
            SpanStyle(
                color.value, textUnit.packedValue, fontWeight, fontStyle, fontSynthesis, null, stringValue,
                secondTextUnit.packedValue, baselineShift, geometricTransform, localeList, secondColor.value,
                textDecoration, shadow, 49184
            )
        }
        9 -> { p1 as SemanticsReceiver; Unit }
        11 -> { p1 as DisposableEffectScope; BarStateResetter() }
        12 -> { (p1 as SemanticsReceiver).set(SemanticsProperties.flagKey, Unit); Unit }
        13 -> { p1 as androidx.compose.ui.layout.Placeable.PlacementScope; Unit }
        // Returns null when there is no next offset; with selection 4 and next offset 6 it builds
        // DeleteAroundCursorCommand(0, 2).
        14 -> { p1 as TextEditCursorState; p1.nextOffset()?.toInt()?.let { DeleteAroundCursorCommand(0, it - (p1.selection.toInt())) } }
        15 -> { p1 as ContentItem; true }
        16 -> p1
        else -> { p1 as Int; Unit }
    }
}
