// Stand-in for kotlinx.coroutines' CoroutineScopeKt (cancel) under the renamed name concurrency.ScopeOps.
package concurrency

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

object ScopeOps {
    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)
}
