/*
 * Casts its argument to Boolean and returns it unchanged; IDENTITY is one shared arity-1 instance.
 */
package app.motion

import kotlin.jvm.internal.Lambda

class BooleanIdentity(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {

        value as Boolean
        return value
    }

    companion object {
        @JvmField
        val IDENTITY = BooleanIdentity(1)
    }
}
