/*
 * Builds a GuardedFuture by passing CallbackFutureAdapter.getFuture an m_2 made from the collector
 * and 1.
 */
package coroutine.future

import androidx.media3.exoplayer.audio.m_2

import futures.CallbackFutureAdapter
import jobs.ObjectCollector

object FutureBridge {
    @JvmStatic
    fun toFuture(collector: ObjectCollector): CallbackFutureAdapter.GuardedFuture<Any> =
        CallbackFutureAdapter.getFuture(m_2(collector, 1))
}
