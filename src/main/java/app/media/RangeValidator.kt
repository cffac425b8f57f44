/*
 * Checks lists and single values against rules selected by an integer kind. The secondary
 * constructors fix kind to 1, 0 and 2, and all of these fall to the else branches: lists need one
 * element, and values must be Doubles in [0, 1].
 */
package app.media

import ig.LayoutInfo
import ts.Condition
import ts.Constraint
import ts.Defaults

class RangeValidator(@JvmField val kind: Int) : LayoutInfo.LazyLayoutMeasureInfo, Condition,
    Constraint {

    constructor(holder: Payload.Holder?, index: Int) : this(1)

    constructor(holder: Payload.Holder?, text: String?) : this(0)

    constructor(holder: Payload.Holder?, flag: Boolean) : this(2)

    override fun invoke(value: Any?) {
        // Every variant only requires a non-null Payload.
        value as Payload
    }

    override fun isValid(list: List<*>?): Boolean {

        // Only kind 3 tolerates a null list. Every other kind dereferences it with !! and throws
        // NullPointerException on null.
        return when (kind) {
            3 -> {
                // Only touches the shared defaults; any list is accepted.
                val defaults = Defaults.value
                true
            }
            13 -> (list!!.size >= 1)
            // Needs two elements, so a one-element list fails here even though it passes the
            // default rule.
            27 -> (list!!.size >= 2)
            else -> (list!!.size >= 1)

        }
    }

    override fun validate(value: Any?): Boolean {


        return when (kind) {
            4 -> ((value as Long) >= 0L)
            5 -> ((value as Long) >= 0L)
            6 -> ((value as Long) >= 0L)
            7 -> ((value as Long) >= 0L)
            8 -> ((value as Long) >= 0L)
            9 -> ((value as Long) >= 0L)
            10 -> ((value as Long) >= 0L)
            11 -> ((value as Long) >= 0L)
            12 -> ((value as Long) >= 0L)
            14 -> {
                val it = value as Double
                it >= 0.0 && it <= 1.0
            }

            15 -> ((value as Long) >= 0L)
            16 -> {
                val it = value as Double
                it >= 0.0 && it <= 1.0
            }
            17 -> {
                val it = value as Double
                it >= 0.0 && it <= 1.0
            }
            18 -> ((value as Long) >= 0L)
            19 -> ((value as Long) >= 0L)
            // Strictly positive, so 0.0 fails, unlike the inclusive [0, 1] Double rules.
            20 -> ((value as Double) > 0.0)
            21 -> ((value as Long) >= 0L)
            22 -> ((value as Long) >= 0L)
            23 -> ((value as Double) > 0.0)
            24 -> {
                val it = value as Double
                it >= 0.0 && it <= 1.0
            }
            25 -> {
                val it = value as Double
                it >= 0.0 && it <= 1.0
            }
            26 -> ((value as Long) >= 0L)


            else -> {
                val it = value as Double
                it >= 0.0 && it <= 1.0
            }

        }

    }
}
