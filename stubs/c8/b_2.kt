// Stand-in: c8.b_2 stands for androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapter (ads-adservices,
// which the build doesn't have): a(deferred) is its asListenableFuture, a ListenableFuture (concurrent-futures'
// CallbackToFutureAdapter) that completes with the Deferred's value, its failure or its cancellation.
package c8

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

object b_2 {
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun <T> a(deferred: Deferred<T>): ListenableFuture<T> = CallbackToFutureAdapter.getFuture { completer ->
        deferred.invokeOnCompletion { cause ->
            when (cause) {
                null -> completer.set(deferred.getCompleted())
                is CancellationException -> completer.setCancelled()
                else -> completer.setException(cause)
            }
        }
        "Deferred.asListenableFuture"
    }
}
