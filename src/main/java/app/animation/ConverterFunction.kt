/*
 * Maps one input to one output per kind: unpacking an IntOffset into a Vector2D, formatting a font
 * variation setting, building a ScrollPosition from two ints, or type-checking and returning a
 * fixed value; any kind above 8 builds a delete command spanning from the previous offset to the
 * selection, or null when there is no previous offset.
 */
package app.animation

import androidx.compose.ui.layout.z_2
import app.editing.DeleteAroundCursorCommand
import app.font.FontVariationSetting
import app.scroll.ScrollPosition
import app.semantics.SemanticsReceiver
import app.textfield.TextEditCursorState
import app.transition.ContentTransitionScope
import app.transition.EnterTransition
import app.unit.Density
import app.unit.IntOffset
import com.jwplayer.pub.view.JWPlayerView

/**
 * A Kotlin Function1 whose behaviour is selected by [kind].
 * Consolidates multiple anonymous function classes
 */
class ConverterFunction(val kind: Int) : Function1<Any?, Any?> {

    /**
     * The density is not kept; this constructor always gives kind 7.
     */
    constructor(density: Density) : this(7)

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // The high 32 bits become the first component and the low 32 the second, so packed
            // 0x0000000300000005 yields Vector2D(3f, 5f).
            val m = (p1 as IntOffset).packedValue
            val lo = (m and 4294967295L)
            val hi = (m shr 32)
            Vector2D((hi).toInt().toFloat(), (lo).toInt().toFloat())
        }
        1 -> { p1 as ContentTransitionScope; EnterTransition.NONE }
        2 -> { p1 as androidx.compose.ui.layout.Placeable.PlacementScope; Unit }
        3 -> { p1 as JWPlayerView; Unit }
        4 -> { p1 as SemanticsReceiver; Unit }
        5 -> { p1 as SemanticsReceiver; Unit }
        6 -> { p1 as Int; null }
        7 -> (p1 as FontVariationSetting).let { "'" + it.axisName() + "' " + it.value() }
        8 -> (p1 as List<Int>).let { ScrollPosition(it[0], it[1]) }
        else -> { p1 as TextEditCursorState; p1.previousOffset()?.toInt()?.let { DeleteAroundCursorCommand((p1.selection.toInt()) - it, 0) } }
    }
}
