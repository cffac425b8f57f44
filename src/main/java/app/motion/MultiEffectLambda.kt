/*
 * MultiEffectLambda packs eight single-argument effects into one function object, and kind selects
 * the effect. The effects rewrite a packed offset, copy shadow settings into a layer, set
 * semantics, compare entries, run callbacks, append to a list and toggle a tab divider. Kinds 4
 * and 5 return Unit after a call on the target. Kind 3 returns the result of the comparison.
 */
package app.motion

import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import app.binding.Action
import app.binding.ErrorKind
import app.graphics.LayerScope
import app.semantics.PropertyHelpers
import app.semantics.PropertyKeys
import app.semantics.PropertyReceiver
import app.ui.Entry
import app.ui.EntryHolder
import app.ui.ErrorHandler
import app.unit.PackedOffset
import com.yandex.div.core.view2.divs.widgets.DivTabsLayout

/** One function object whose behaviour is selected by [kind]. */
class MultiEffectLambda(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val packed = (o as PackedOffset).packed
                // Truncating to Int makes low halves above 0x7fffffff negative: 0xffffffff becomes
                // −1. For example, with packed 0x0000000500000003 and a mapper that returns 7, the
                // result is 0x0000000500000007.
                val low: Int = (packed and 0xffffffffL).toInt()
                @Suppress("UNCHECKED_CAST")
                val mapper = target as (Any?) -> Any?
                // Keeps the high 32 bits and replaces the low 32 bits with the mapped value.
                val combined = ((packed shr 32).toInt().toLong() shl 32) or
                    (0xffffffffL and (mapper(low) as Number).toInt().toLong())
                return PackedOffset(combined)
            }
            1 -> {
                val scope = o as LayerScope
                val element = target as ShadowGraphicsLayerElement
                // Only the elevation value goes through toPixels. The other four values are copied
                // unchanged.
                scope.setElevation(scope.toPixels(element.b))
                scope.setShape(element.c)
                scope.setClip(element.d)
                scope.setAmbientColor(element.e)
                scope.setSpotColor(element.f)
                return Unit
            }
            2 -> {
                val receiver = o as PropertyReceiver
                PropertyHelpers.setLabel(receiver, target as String)
                val key = PropertyKeys.floatKey
                // The float key is set to 0 after the label, on every call.
                receiver.set(key, 0.0f)
                return Unit
            }
            // Entry? in the cast lets a null target match a holder whose entry is null.
            3 -> return (o as EntryHolder).entry == (target as Entry?)
            4 -> {
                (target as Action).invoke()
                return Unit
            }
            5 -> {
                val e = o as Exception
                (target as ErrorHandler).invoke(e, ErrorKind.fallback)
                return Unit
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val list = o as MutableList<Any?>
                // The list must be mutable. Adding the same target again appends a duplicate.
                list.add(target)
                return Unit
            }
            else -> {
                val visible = o as Boolean
                (target as DivTabsLayout).divider.visibility = if (visible) 0 else 8
                return Unit
            }
        }
    }
}
