/*
 * Bridges an ObjectCollector's completion to a callback-future completer: cancellation cancels the
 * future, any other failure sets it as the exception, and success sets the collector's completed
 * value.
 */
package coroutine.future

import java.util.concurrent.CancellationException

import futures.CallbackFutureAdapter
import jobs.ObjectCollector

class FutureCompletionHandler(
        @JvmField val completer: CallbackFutureAdapter.Completer<Any>,
        @JvmField val deferred: ObjectCollector
) : (Throwable?) -> Unit {

    /**
     * For cancellation and success, attemptedSetting is marked first. Only if the delegate accepts
     * the outcome are tag, future and cancellationFuture cleared, so a future that is already gone
     * or done keeps the completer's fields unchanged.
     */
    override fun invoke(cause: Throwable?) {
        if (cause != null) {
            if (cause is CancellationException) {
                completer.attemptedSetting = true
                val future = completer.future
                if (future != null && future.delegate.cancel(true)) {
                    completer.tag = null
                    completer.future = null
                    completer.cancellationFuture = null
                }
            } else {
                completer.setException(cause)
            }
            return
        }

        // The completed value is read only when cause is null, which means the collector finished
        // normally.
        val value = deferred.getCompletedValue()
        completer.attemptedSetting = true
        val future = completer.future
        if (future != null && future.delegate.set(value)) {
            completer.tag = null
            completer.future = null
            completer.cancellationFuture = null
        }
    }
}
