/*
 * ComposableTextLambda holds every argument of one MotionContent.render call and replays that call
 * with the composer it is given. It always returns Unit.
 */
package app.motion

import androidx.compose.runtime.Composer
import app.animation.FiniteSpec
import app.content.ContentSlot

/** Re-invokes [MotionContent.render] with the captured arguments. */
class ComposableTextLambda(
    @JvmField val enabled: Boolean?,
    @JvmField val placement: androidx.compose.ui.Modifier.Companion,
    @JvmField val spec: FiniteSpec,
    @JvmField val label: String,
    @JvmField val content: ContentSlot,
    @JvmField val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(o0: Any?, o1: Any?): Any? {
        val composer = o0 as Composer
        (o1 as Number).toInt()
        // The captured changed bits get their lowest bit set before i3_2.a derives the flags that
        // render receives.
        val flags = androidx.compose.runtime.i3_2.a(changed or 1)
        MotionContent.render(enabled, placement, spec, label, content, composer, flags)
        return Unit
    }
}
