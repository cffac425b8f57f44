// Stand-in for kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder under the shortened name yv.a_2.
package yv

typealias a_2 = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
