// Stand-in for kotlinx.serialization.builtins' BuiltinSerializersKt (nullable) under the shortened name xv.a_2.
package xv

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object a_2 {
    @JvmStatic
    fun <T : Any> b(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable
}
