// Stand-in for kotlinx.coroutines' DelayKt (delay) under the shortened name lv.o0_2; hands on to kotlinx.coroutines.
package lv

object o0_2 {
    @JvmStatic
    suspend fun b(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
