// Stand-in for kotlinx.serialization.KSerializer under the renamed name serializers.Serializer.
package serializers

typealias Serializer<T> = kotlinx.serialization.KSerializer<T>
