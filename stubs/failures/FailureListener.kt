// Stand-in for Huawei HMF's OnFailureListener (com.huawei.hmf.tasks.OnFailureListener) under the name the app's
// code uses: told when a task fails.
package failures

interface FailureListener {
    fun onFailure(e: Exception)
}
