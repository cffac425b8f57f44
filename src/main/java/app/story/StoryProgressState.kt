package app.story

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/**
 * What the person pager and the progress bars share: the progress of the story being shown (0 to
 * 1) and the pager page of the person shown, -1 once the screen is closing.
 */
class StoryProgressState(
    val progress: Animatable<Float, AnimationVector1D> = Animatable(0f),
    val indexState: MutableIntState = mutableIntStateOf(0),
)
