// Stands for okhttp3.internal.http2.Settings: the peer's HTTP/2 settings; b(other) takes every value other sets,
// a() is the initial flow-control window (65535 unless set).
package lw

class t_2 {
    private var set = 0
    private val values = IntArray(10)

    fun b(other: t_2) {
        for (i in values.indices) {
            if (other.set and (1 shl i) != 0) {
                values[i] = other.values[i]
                set = set or (1 shl i)
            }
        }
    }

    fun a(): Int = if (set and (1 shl 7) != 0) values[7] else 65535
}
