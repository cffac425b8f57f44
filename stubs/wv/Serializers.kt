// Stand-ins for kotlinx.serialization's PolymorphicSerializer and SealedClassSerializer under the shortened names
// wv.e_2 and wv.f_2.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package wv

typealias e_2<T> = kotlinx.serialization.PolymorphicSerializer<T>

typealias f_2<T> = kotlinx.serialization.SealedClassSerializer<T>

// h_2 is kotlinx.serialization's SerializationException.
typealias h_2 = kotlinx.serialization.SerializationException

// b_2 is a serializer as R8 left it once both strategies were merged into KSerializer.
typealias b_2 = kotlinx.serialization.KSerializer<*>
