// Stand-in for androidx.compose.ui.graphics.AndroidPathEffect (Compose UI 1.9.4): k_2(effect) wraps a platform
// PathEffect.
package d2

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.toComposePathEffect

fun k_2(effect: android.graphics.PathEffect): PathEffect = effect.toComposePathEffect()
