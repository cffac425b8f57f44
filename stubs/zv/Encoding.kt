// Stand-ins for kotlinx.serialization.encoding's CompositeDecoder (zv.a_2) and Encoder (zv.d_2) under the shortened
// package zv.
package zv

typealias a_2 = kotlinx.serialization.encoding.CompositeDecoder

typealias d_2 = kotlinx.serialization.encoding.Encoder
