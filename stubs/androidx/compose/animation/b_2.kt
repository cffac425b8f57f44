// Stand-in for androidx.compose.animation.AnimatedContentKt (Compose animation 1.9.4): a = Transition.AnimatedContent
// (modifier, transitionSpec, contentAlignment, contentKey, content) in the compiled form that takes the caller's
// composer and its changed flags, every argument given; the call runs as a fresh composable call (flags 1).
package androidx.compose.animation

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import s1.composableOf

object b_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(
        transition: Transition<Any?>, modifier: Modifier, transitionSpec: (AnimatedContentTransitionScope<Any?>) -> ContentTransform,
        contentAlignment: Alignment, contentKey: (Any?) -> Any?, content: Function4<*, *, *, *, *>, composer: Composer?,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            transition.AnimatedContent(
                modifier,
                transitionSpec,
                contentAlignment,
                contentKey,
                composableOf(content),
            )
        }
        (body as (Composer?, Int) -> Unit).invoke(composer, 1)
    }
}
