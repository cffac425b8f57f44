// Stand-in for Firebase datatransport's Retries.RetryFunction: one attempt of a request that may be retried.
package retries

fun interface RetryFunction<TInput, TResult, TException : Throwable> {
    @Throws(Throwable::class)
    fun sendRequest(request: TInput): TResult
}
