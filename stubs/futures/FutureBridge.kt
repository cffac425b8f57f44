// Stand-in: the resolver and completer of androidx.concurrent.futures.CallbackToFutureAdapter under the names
// FutureBridge.CompleterHandler and FutureBridge.Completion (see CallbackFutureAdapter).
package futures

object FutureBridge {
    class Completion : CallbackFutureAdapter.Completer<Any>()

    interface CompleterHandler {
        fun attach(completion: Completion): Any?
    }
}
