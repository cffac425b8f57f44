// Stand-in: app.runtime.ComposerUtil.currentThreadId is Compose runtime's currentThreadId (the
// calling thread's id).
package app.runtime

object ComposerUtil {
    @JvmStatic
    fun currentThreadId(): Long = Thread.currentThread().id
}
