// Stand-ins for kotlinx.serialization.descriptors' SerialDescriptor (yv.e_2), PolymorphicKind (yv.c_2; b_2.a is
// SEALED) and buildSerialDescriptor (yv.i_2.b) under the shortened package yv.
package yv

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

typealias e_2 = SerialDescriptor

object c_2 {
    object b_2 {
        @JvmField
        val a: PolymorphicKind = PolymorphicKind.SEALED
    }
}

object i_2 {
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun b(serialName: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>,
          builder: (ClassSerialDescriptorBuilder) -> Unit): SerialDescriptor =
        buildSerialDescriptor(serialName, kind, *typeParameters, builder = builder)
}
