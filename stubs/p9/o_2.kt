// Stands for coil.decode.ResourceMetadata (an Android resource's package, id and density).
package p9

typealias o_2 = coil.decode.ResourceMetadata
