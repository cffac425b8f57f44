// Stands for coil.decode.DecodeResult (a decoded drawable and whether it was sampled).
package p9

typealias e_2 = coil.decode.DecodeResult
