/*
 * Contract of four argument-free Int accessors and one Boolean accessor.
 */
package androidx.compose.foundation.lazy.layout

interface n_2 {

    fun c(): Int

    fun d(): Int

    fun e(): Int

    fun f(): Boolean

    fun g(): Int
}
