// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor under the renamed name descriptors.TypeDescriptor.
package descriptors

typealias TypeDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
