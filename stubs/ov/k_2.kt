// Stand-in for kotlinx.coroutines.flow's SharedFlowKt (MutableSharedFlow with defaults) under the shortened name
// ov.k_2; hands on to kotlinx.coroutines.
package ov

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

object k_2 {
    /** MutableSharedFlow; bits 1, 2 and 4 of mask take the default replay, extra buffer and overflow. */
    @JvmStatic
    fun <T> b(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): MutableSharedFlow<T> =
        MutableSharedFlow(
            if (mask and 1 != 0) 0 else replay,
            if (mask and 2 != 0) 0 else extraBufferCapacity,
            if (mask and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow,
        )
}
