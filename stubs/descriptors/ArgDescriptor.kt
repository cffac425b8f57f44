// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor under the renamed name descriptors.ArgDescriptor
// (the calls on it are mended to SerialDescriptor's own members).
package descriptors

typealias ArgDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
