/*
 * Works the other way from PackedToPairConverter: the vector's two components are packed by
 * PivotOrigins.pack and wrapped in a new PivotOrigin, and the two converters together form the
 * pivot converter in ThemeDefaults.
 */
package app.motion

import graphics.PivotOrigin
import kotlin.jvm.internal.Lambda
import motioncore.Vector2D
import pivots.PivotOrigins

class PairToPackedConverter(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val vector = value as Vector2D
        val packed = PivotOrigins.pack(vector.v1, vector.v2)
        return PivotOrigin(packed)
    }

    companion object {
        @JvmField
        val DEFAULT = PairToPackedConverter(1)
    }
}
