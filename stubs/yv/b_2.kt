// Stand-in for kotlinx.serialization.descriptors' ContextDescriptor (internal to the library) under the shortened name
// yv.b_2: a descriptor that carries the class it was captured for (b), handing every member on to the original.
package yv

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.reflect.KClass

@OptIn(ExperimentalSerializationApi::class)
open class b_2(original: SerialDescriptor, @JvmField val b: KClass<*>) : SerialDescriptor by original
