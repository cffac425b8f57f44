// Stand-in: composables.ComposableContent is the content of Compose animation's Transition.AnimatedContent (1.9.4),
// a @Composable AnimatedContentScope.(targetState) -> Unit as its compiled Function4 (scope, state, composer, flags).
package composables

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer

typealias ComposableContent = Function4<AnimatedContentScope, Any?, Composer, Int, Unit>
