// Stand-in: the Daion player SDK's callback that receives the stream source it resolved.
package results

fun interface ResultHandler {
    fun onResult(source: String)
}
