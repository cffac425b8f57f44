/*
 * Dispatches a two-argument call on a fixed kind number. Some kinds render a composable with p1 as
 * the Composer and return Unit. Others unwrap a holder, split a packed long, build a language tag,
 * save paragraph settings through savers, pick a context element or build a nullable serializer.
 */
package app.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.i3_2.a as updateChangedFlags
import app.keys.AppUtils
import app.locale.LocaleTag
import app.saveable.SaveScope
import app.discover.DiscoverScreen
import app.serialization.builtins.nullableSerializer
import app.serialization.modules.SerializerModules
import app.serialization.parameterSerializers
import app.serialization.parametrizedSerializer
import app.style.BoolHolder
import app.style.EnumHolder
import app.style.IntHolder
import app.style.LocaleHolder
import app.style.LongHolder
import app.compose.state.ContentRenderer
import app.text.PackedInts
import app.text.ParagraphSavers
import app.text.SettingsState
import app.unit.TextHolder
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.ThreadContextElement

class ReelPageContent(private val kind: Int) : (Any?, Any?) -> Any? {

    // The first argument is ignored; only the kind selects the behaviour.
    constructor(ignored: Int, kind: Int) : this(kind)

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            SettingsPreview(updateChangedFlags(1), p1 as Composer)
            Unit
        }
        1 -> (p2 as LocaleHolder).value
        2 -> {
            // The high and low 32 bits become two ints; e.g. packed 0x0000_0002_0000_0005 gives hi
            // 2 and lo 5, returned as [2, 5].
            val packed = (p2 as PackedInts).value
            val hi = (packed shr 32).toInt()
            val lo = (packed and 0xffff_ffffL).toInt()
            AppUtils.toMutableArrayList(arrayOf(hi, lo))
        }
        3 -> (p2 as LocaleTag).locale.toLanguageTag()
        4 -> {
            val scope = p1 as SaveScope
            val s = p2 as SettingsState
            // Nine entries in a fixed order: alignment, direction and hyphens are wrapped in
            // holders, and the rest go through their savers with the given scope.
            AppUtils.toMutableArrayList(
                arrayOf(
                    IntHolder(s.alignment),
                    LongHolder(s.direction),
                    ContentRenderer.save(TextHolder(s.lineHeight), ContentRenderer.lineHeightSaver, scope),
                    ContentRenderer.save(s.indent, ContentRenderer.indentSaver, scope),
                    ContentRenderer.save(s.platformStyle, ParagraphSavers.platformStyleSaver, scope),
                    ContentRenderer.save(s.lineHeightStyle, ContentRenderer.lineHeightStyleSaver, scope),
                    ContentRenderer.save(EnumHolder(s.lineBreak), ParagraphSavers.lineBreakSaver, scope),
                    BoolHolder(s.hyphens),
                    ContentRenderer.save(s.motion, ParagraphSavers.motionSaver, scope)
                )
            )
        }
        5 -> {
            // p1 wins when non-null; otherwise p2 is returned only if it is a
            // ThreadContextElement, else null.
            val found = p1 as ThreadContextElement<*>?
            if (found != null) found else (p2 as? ThreadContextElement<*>)
        }
        6 -> {
            DiscoverScreen(updateChangedFlags(1), p1 as Composer)
            Unit
        }
        else -> {
            // Every kind not listed above, including negatives and values over 6, lands here.
            val kClass = p1 as KClass<*>
            @Suppress("UNCHECKED_CAST")
            val types = p2 as List<KType>
            // The !! throws when no parameter serializers are found.
            val serializers = parameterSerializers(SerializerModules.empty, types, true)!!
            // The lambda reads types[0], so it needs a non-empty list if the builder calls it.
            val serializer = parametrizedSerializer(kClass, serializers) { types[0].classifier }
            if (serializer != null) nullableSerializer(serializer) else null
        }
    }
}
