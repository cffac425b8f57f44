// Stand-in: androidx.concurrent.futures.CallbackToFutureAdapter (concurrent-futures 1.2.0) under the name
// CallbackFutureAdapter, its completer's fields open as the code reads them; the future is a real ResolvableFuture.
package futures

import androidx.concurrent.futures.ResolvableFuture
import com.google.common.util.concurrent.ListenableFuture

object CallbackFutureAdapter {
    open class Completer<T> {
        @JvmField var tag: Any? = null
        @JvmField var future: GuardedFuture<T>? = null
        @JvmField var cancellationFuture: ResolvableFuture<Void>? = ResolvableFuture.create()
        @JvmField var attemptedSetting: Boolean = false

        fun set(value: T): Boolean = finish { it.delegate.set(value) }

        fun setException(t: Throwable): Boolean = finish { it.delegate.setException(t) }

        private inline fun finish(block: (GuardedFuture<T>) -> Boolean): Boolean {
            attemptedSetting = true
            val f = future
            val done = f != null && block(f)
            if (done) {
                tag = null
                future = null
                cancellationFuture = null
            }
            return done
        }
    }

    /**
     * Cancelling goes straight to the delegate, so nothing completes cancellationFuture. The
     * library's future, once cancelled, fires the completer's cancellation listeners.
     */
    class GuardedFuture<T>(@JvmField val delegate: ResolvableFuture<T>) : ListenableFuture<T> by delegate

    @JvmStatic
    fun getFuture(handler: FutureBridge.CompleterHandler): GuardedFuture<Any> {
        val completer = FutureBridge.Completion()
        val future = GuardedFuture(ResolvableFuture.create<Any>())
        completer.future = future
        completer.tag = handler.javaClass
        try {
            val tag = handler.attach(completer)
            if (tag != null) completer.tag = tag
        } catch (e: Exception) {
            future.delegate.setException(e)
        }
        return future
    }
}
