// Stands for okhttp3.internal.http2.Http2Stream: e is how many bytes it may still write under flow control.
package lw

class p_2(@JvmField val id: Int) {
    @JvmField var e = 0L
}
