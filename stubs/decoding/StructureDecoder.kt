// Stand-in for kotlinx.serialization.encoding.CompositeDecoder under the renamed name decoding.StructureDecoder.
package decoding

typealias StructureDecoder = kotlinx.serialization.encoding.CompositeDecoder
