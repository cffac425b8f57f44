// Stand-in: composables.ComposableBlock is AnimatedVisibility's content lambda (Compose animation 1.9.4),
// @Composable AnimatedVisibilityScope.() -> Unit in its compiled form: the scope, the composer and the changed flags.
package composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

typealias ComposableBlock = Function3<AnimatedVisibilityScope, Composer, Int, Unit>
