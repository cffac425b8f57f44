// Stand-in for Huawei HMF's OnCompleteListener (com.huawei.hmf.tasks.OnCompleteListener) under the name the app's
// code uses: told when a task finishes, whatever its outcome.
package completion

import com.huawei.hmf.tasks.Task

interface CompletionListener {
    fun onComplete(task: Task<*>)
}
