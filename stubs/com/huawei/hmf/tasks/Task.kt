// Stand-in for Huawei HMF tasks (com.huawei.hmf.tasks.Task): the result of an asynchronous Huawei service call.
// The stand-in services finish their work at once, so a task only carries its outcome.
package com.huawei.hmf.tasks

abstract class Task<TResult>
