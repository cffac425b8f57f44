// Stand-in for Huawei HMF's task implementation (com.huawei.hmf.tasks.a.i, TaskImpl) under the name the app's code
// uses: a task that holds its outcome.
package tasks

import com.huawei.hmf.tasks.Task

open class BasicTask<TResult> : Task<TResult>()
