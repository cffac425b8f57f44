/*
 * Renders a label whose size follows offsetState and steps down until the text fits. Each
 * composition derives the size passed to dc_2.b from offsetState. Whenever a layout overflows, the
 * SwipeDismissCallback layout callback lowers offsetState by one step, which recomposes this body
 * with a smaller size. That callback also sets dismissedState once the text fits or the minimum is
 * reached, and the remembered draw callback captures the same dismissedState.
 */
package app.shimmer

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.menu2.FontSizeRange
import app.compose.draw.o0_2

class DraggableItemContent(
    val tint: Long,
    val modifier: Modifier.Companion,
    val label: String,
    val textColor: Long,
    val textStyle: l3.s_2,
    val trackColor: Long,
    val maxLines: Int,
    val enabled: Boolean,
    val overflow: Int,
    val swipeState: FontSizeRange,
    val interactionSource: o0_2,
    val offsetState: MutableFloatState,
    val dismissedState: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Reading floatValue during composition subscribes this body to offsetState, so every
            // write from the layout callback triggers a recomposition with the new size.
            val fontSize = a1.e1_2.x(offsetState.floatValue, 4294967296L)
            composer.startReplaceGroup(-1975482458)
            var drawCallback = composer.rememberedValue()
            if (drawCallback === Composer.Empty) {
                drawCallback = StateDrawCallback(dismissedState, 0)
                composer.updateRememberedValue(drawCallback)
            }
            composer.endReplaceGroup()
            val drawModifier = androidx.compose.ui.draw.a_2.c(modifier, drawCallback as Function1<*, *>)
            composer.startReplaceGroup(-1975501923)
            val rangeChanged = composer.changed(swipeState)
            var layoutCallback = composer.rememberedValue()
            // The callback is rebuilt when swipeState changes so that it uses the current step and
            // min. For example, with a converted step of 2 and min of 10, an overflowing offset of
            // 14 becomes 12, then 10, where it is clamped and dismissedState turns true.
            if (rangeChanged || layoutCallback === Composer.Empty) {
                layoutCallback = SwipeDismissCallback(swipeState, dismissedState, offsetState)
                composer.updateRememberedValue(layoutCallback)
            }
            composer.endReplaceGroup()
            i1.dc_2.b(
                label,
                drawModifier,
                textColor,
                fontSize,
                null,
                textStyle,
                trackColor,
                null,
                tint,
                maxLines,
                enabled,
                overflow,
                0,
                layoutCallback as Function1<*, *>,
                interactionSource,
                composer,
                0,
                0,
                16384
            )
        }
    }
}
