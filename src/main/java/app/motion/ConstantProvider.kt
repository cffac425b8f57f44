/*
 * Provides a three-argument composable callback that returns the same stored MotionSpec for any
 * segment. It opens and closes an empty replace group first.
 */
package app.motion

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import transition.MotionSpec

class ConstantProvider(@JvmField val value: MotionSpec) : Lambda<MotionSpec>(3),
    (Transition.Segment<*>?, Composer, Int) -> MotionSpec {
    override fun invoke(segment: Transition.Segment<*>?, composer: Composer, changed: Int): MotionSpec {
        composer.startReplaceGroup(955869654)
        composer.endReplaceGroup()
        return value
    }
}
