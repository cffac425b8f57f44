// Stand-in for androidx.compose.animation.AnimatedVisibilityKt (Compose animation 1.9.4): b = AnimatedVisibility
// (visible, modifier, enter, exit, label, content) in the compiled form that takes the caller's composer, its changed
// flags and the mask of defaulted arguments (bit 1 modifier, 2 enter, 3 exit, 4 label).
package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import s1.composableOf

object d_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val body: @Composable () -> Unit = {
            AnimatedVisibility(
                visible,
                if (given(1) && modifier != null) modifier else Modifier,
                if (given(2) && enter != null) enter else fadeIn() + expandIn(),
                if (given(3) && exit != null) exit else shrinkOut() + fadeOut(),
                if (given(4) && label != null) label else "AnimatedVisibility",
                composableOf(content),
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
