package app.motion

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

// The parts of an enter or exit transition that TransitionData holds, in the argument order the motion code builds
// them with.

data class Fade(val alpha: Float, val animationSpec: FiniteAnimationSpec<Float>)

data class Slide(val animationSpec: FiniteAnimationSpec<IntOffset>, val slideOffset: (IntSize) -> IntOffset)

data class ChangeSize(
    val alignment: Alignment,
    val size: (IntSize) -> IntSize,
    val animationSpec: FiniteAnimationSpec<IntSize>,
    val clip: Boolean = true
)

data class Scale(val scale: Float, val transformOrigin: TransformOrigin, val animationSpec: FiniteAnimationSpec<Float>)
