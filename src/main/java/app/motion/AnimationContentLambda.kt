/*
 * Wraps a fixed set of arguments as a function of a composer and an int, so the runtime can call
 * it again to rerun the same content. Each call forwards every captured value, together with the
 * supplied composer, to d_2.b; the captured default bits go through unchanged.
 */
package app.motion

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.i3_2
import androidx.compose.runtime.k_2
import composables.ComposableBlock
import kotlin.jvm.internal.Lambda

class AnimationContentLambda(
    @JvmField val enabled: Boolean,
    @JvmField val modifier: androidx.compose.ui.d_2,
    @JvmField val startSlot: EnterTransition,
    @JvmField val endSlot: ExitTransition,
    @JvmField val label: String,
    @JvmField val textStyle: ComposableBlock,
    @JvmField val changedBits: Int,
    @JvmField val defaultBits: Int
) : Lambda<Unit>(2), (k_2, Int) -> Unit {

    override fun invoke(composer: k_2, changed: Int) {

        // ORing with 1 sets the lowest bit before i3_2.a sees the mask, so a captured value of 6
        // goes in as 7 and 7 stays 7.
        val flags = i3_2.a(changedBits or 1)
        val content = textStyle
        val exit = endSlot
        val defaults = defaultBits
        androidx.compose.animation.d_2.b(
            enabled,
            modifier,
            startSlot,
            exit,
            label,
            content,
            composer,
            flags,
            defaults
        )
    }
}
