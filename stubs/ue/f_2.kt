// Stand-in for androidx.media3.decoder.DecoderInputBuffer under its shortened name: b is its flags field.
package ue

open class f_2 {
    @JvmField var b: Int = 0
}
