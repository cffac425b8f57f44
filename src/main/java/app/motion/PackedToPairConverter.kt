/*
 * Turns a packed pivot origin into a two-component vector by reading its x and y fractions from
 * the packed value; DEFAULT is the shared arity-1 instance.
 */
package app.motion

import graphics.PivotOrigin
import kotlin.jvm.internal.Lambda
import motioncore.Vector2D

class PackedToPairConverter(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // A non-PivotOrigin argument throws ClassCastException.
        val packed = (value as PivotOrigin).packedValue
        return Vector2D(PivotOrigin.fractionX(packed), PivotOrigin.fractionY(packed))
    }

    companion object {
        @JvmField
        val DEFAULT = PackedToPairConverter(1)
    }
}
