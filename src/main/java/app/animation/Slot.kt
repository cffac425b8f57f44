package app.animation

import androidx.compose.animation.core.Easing

/**
 * A keyframe's value and its easing; the builder sets both right after making the entry (see
 * MapBuilder.Builder.createEntry).
 */
open class Slot(mask: Int) {
    var value: Any? = null
    var easing: Easing? = null
}
