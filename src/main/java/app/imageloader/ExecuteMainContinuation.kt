/*
 * Resumes by calling executeMain with a null request and 0, ignoring the result.
 */
package app.imageloader

class ExecuteMainContinuation(
    val imageLoader: RealImageLoader
) {

    suspend fun invokeSuspend(result: Any?): Any? {
        return imageLoader.executeMain(null, 0)
    }
}
