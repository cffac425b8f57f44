// Stands for okhttp3.internal.concurrent.TaskQueue: c(queue, name, block) runs the block on the queue's executor, on a
// thread named after the task while it runs.
package hw

import java.util.concurrent.Executor

class c_2(@JvmField val executor: Executor) {
    companion object {
        @JvmStatic
        fun c(queue: c_2, name: String, block: () -> Any?) {
            queue.executor.execute {
                val thread = Thread.currentThread()
                val oldName = thread.name
                thread.name = name
                try {
                    block()
                } finally {
                    thread.name = oldName
                }
            }
        }
    }
}
