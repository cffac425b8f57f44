// Stand-in for kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder under the renamed name
// descriptors.DescriptorBuilder.
package descriptors

typealias DescriptorBuilder = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
