/*
 * Registered under CoroutineExceptionHandler.Key, it serves as a context's handler for uncaught
 * coroutine exceptions and drops each one without logging or rethrowing.
 */
package app.imageloader

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ImageLoaderExceptionHandler(
    val imageLoader: RealImageLoader
) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {

    // Uncaught exceptions are ignored.
    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }
}
