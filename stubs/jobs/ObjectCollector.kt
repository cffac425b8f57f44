// Stand-in for kotlinx.coroutines.Deferred under the renamed name jobs.ObjectCollector: getCompletedValue is
// getCompleted.
package jobs

import kotlinx.coroutines.ExperimentalCoroutinesApi

interface ObjectCollector : coroutines.ObjectCollector {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun getCompletedValue(): Any? = getCompleted()
}
