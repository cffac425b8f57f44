// Stand-in for androidx.media3.exoplayer.FormatHolder under its shortened name (a sample stream's format slot).
package app.validation

class h0_2 {
    @JvmField var format: Any? = null
}
