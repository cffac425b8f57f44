/*
 * Holds a concurrent map of variables and a queue of name observers, and exposes the map through a
 * MapVariableProvider whose lookups pass each requested name to every queued observer.
 */
package app.variables

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

class VariableController {
    val variables = ConcurrentHashMap<String, `is`.d_2>()
    val nameObservers = ConcurrentLinkedQueue<(String) -> Unit>()
    val provider: MapVariableProvider = MapVariableProvider(
        variables = variables,
        requestObserver = { name -> nameObservers.forEach { it(name) } },
        requestObservers = ConcurrentLinkedQueue(),
    )
    private val mainHandler = Handler(Looper.getMainLooper())
}
