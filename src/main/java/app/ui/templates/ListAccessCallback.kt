/*
 * A one-argument function whose effect depends on kind: kind 0 reads the target list at the given
 * numeric index and returns null, while any other kind resumes the target continuation with Unit.
 */
package app.ui.templates

import kotlin.coroutines.Continuation

class ListAccessCallback(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val index = (p1 as Number).toInt()
                val element = (this.target as List<*>)[index]
                return null
            }
            else -> {
                val continuation = this.target as Continuation<Unit>
                continuation.resumeWith(Result.success(Unit))
                return Unit
            }
        }
    }
}
