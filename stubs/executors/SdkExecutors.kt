// Stand-in: the Daion player SDK's executors; its listeners run on the thread that completes the future.
package executors

import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.Executor

object SdkExecutors {
    @JvmField
    val listening: Executor = MoreExecutors.directExecutor()
}
