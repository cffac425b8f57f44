/*
 * Defines a two-argument composable callback that holds every argument of one animated-content
 * call and replays that call when invoked. Compose invokes it with a composer, and it forwards the
 * stored values to b_2.a unchanged.
 */
package app.motion

import androidx.compose.runtime.Composer
import composables.ComposableContent
import kotlin.jvm.internal.Lambda
import layout.ContentAlignment
import transition.StateTransition

class AnimatedContentLambda2(
    @JvmField val stateHolder: StateTransition<Any?>,
    @JvmField val modifier: androidx.compose.ui.d_2,
    @JvmField val content: (ContentScope<Any?>) -> ContentTransformSpec,
    @JvmField val alignment: ContentAlignment,
    @JvmField val callback: (Any?) -> Any?,
    @JvmField val layoutShape: ComposableContent,
    @JvmField val changedFlags: Int
) : Lambda<Unit>(2), (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, value: Int) {
        // The incoming value argument is not read. Only the stored changedFlags, with bit 0 ORed
        // in and passed through i3_2.a, reaches the call.
        androidx.compose.animation.b_2.a(
            stateHolder,
            modifier,
            content,
            alignment,
            callback,
            layoutShape,
            composer,
            androidx.compose.runtime.i3_2.a(changedFlags or 1)
        )
    }
}
