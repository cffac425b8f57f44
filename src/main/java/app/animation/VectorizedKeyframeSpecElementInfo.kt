/*
 * Holds a vector value with its easing as a value-compared pair: equality uses both fields, and
 * hashCode and toString always treat the arc mode as 0.
 */
package app.animation

import app.animation.c0_2
import app.animation.t_2

class VectorizedKeyframeSpecElementInfo<V : t_2>(val vectorValue: V, val easing: c0_2) {
    override fun equals(obj: Any?): Boolean =
        this === obj || (obj is VectorizedKeyframeSpecElementInfo<*> && vectorValue == obj.vectorValue && easing == obj.easing)

    override fun hashCode(): Int {
        val arcmode = 0.hashCode()
        // With easing hash e and vector hash v this gives (e + 31v) * 31 + 0, so pairs that
        // compare equal also hash equally.
        return (easing.hashCode() + vectorValue.hashCode() * 31) * 31 + arcmode
    }

    override fun toString(): String =
        "VectorizedKeyframeSpecElementInfo(vectorValue=" + vectorValue + ", easing=" + easing + ", arcMode=ArcMode(value=0))"
}
