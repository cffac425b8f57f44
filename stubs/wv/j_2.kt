// Stand-in for kotlinx.serialization's SerializersKt (serializerOrNull of a class) under the shortened name wv.j_2.
package wv

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializerOrNull

object j_2 {
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun <T : Any> f(type: KClass<T>): KSerializer<T>? = type.serializerOrNull()
}
