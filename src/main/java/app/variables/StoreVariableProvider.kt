/*
 * Exposes a VariableStore as a variable source, reading and changing the store's own collections
 * instead of keeping copies.
 */
package app.variables

class StoreVariableProvider(
    val store: VariableStore,
    val requestObserver: BindingLambda,
) : VariableSource {

    override fun getVariable(name: String): `is`.d_2? {
        requestObserver(name)
        // A name counts only if it is in store.names, which is checked under that set's lock; a
        // variable present in the map without its name gives null.
        val contains = synchronized(store.names) { name in store.names }
        return if (contains) store.variables[name] else null
    }

    override fun removeRequestObserver(observer: (`is`.d_2) -> Unit) {
        store.variableObservers.remove(observer)
    }

    override fun forEachVariable(action: (`is`.d_2) -> Unit) {
        store.variables.values.forEach(action)
    }

    override fun addRequestObserver(observer: (`is`.d_2) -> Unit) {
        store.variableObservers.add(observer)
    }

    override fun addUpdateObserver(updateObserver: (`is`.d_2) -> Unit) {
        // Observers are attached only to the variables present now, and addObserver below does the
        // same thing.
        store.variables.values.forEach { it.addObserver(updateObserver) }
    }

    override fun addObserver(updateObserver: (`is`.d_2) -> Unit) {
        store.variables.values.forEach { it.addObserver(updateObserver) }
    }
}
