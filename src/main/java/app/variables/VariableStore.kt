/*
 * Keeps variables in a concurrent map and the known names in a separate insertion-ordered set. The
 * provider reads these collections directly, and its request observer passes each requested name
 * to nameObservers.
 */
package app.variables

import android.os.Handler
import android.os.Looper
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

class VariableStore {
    val variables = ConcurrentHashMap<String, `is`.d_2>()
    val variableObservers = ConcurrentLinkedQueue<(`is`.d_2) -> Unit>()
    /**
     * A plain set, which StoreVariableProvider locks before reading.
     */
    val names = LinkedHashSet<String>()
    val nameObservers = ConcurrentLinkedQueue<(String) -> Unit>()
    val provider = StoreVariableProvider(this, BindingLambda(this, 0))
    private val mainHandler = Handler(Looper.getMainLooper())
    private val pendingUpdates = mutableSetOf<String>()
}
