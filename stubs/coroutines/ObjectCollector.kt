// Stand-in for kotlinx.coroutines.Deferred under the renamed name coroutines.ObjectCollector: onCompletion is
// invokeOnCompletion.
package coroutines

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DisposableHandle

interface ObjectCollector : Deferred<Any?> {
    fun onCompletion(handler: (Throwable?) -> Unit): DisposableHandle = invokeOnCompletion(handler)
}
