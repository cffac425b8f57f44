// Stand-in for an SDK's handle that gives the tasks an executor holds.
package tasks

interface ExecutorHandle {
    fun a(): List<Any?>
}
