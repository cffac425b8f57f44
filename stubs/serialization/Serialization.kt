// Stand-ins for kotlinx.serialization's Polymorphic, PolymorphicSerializer, Serializable and KSerializer under the
// renamed package serialization (KSerializerLike is KSerializer).
package serialization

typealias Polymorphic = kotlinx.serialization.Polymorphic

typealias PolymorphicSerializer<T> = kotlinx.serialization.PolymorphicSerializer<T>

typealias Serializable = kotlinx.serialization.Serializable

typealias KSerializerLike = kotlinx.serialization.KSerializer<*>

// Deserializer is kotlinx.serialization's DeserializationStrategy (its descriptor is read).
typealias Deserializer<T> = kotlinx.serialization.DeserializationStrategy<T>
