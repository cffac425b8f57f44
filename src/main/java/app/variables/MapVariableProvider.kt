/*
 * Serves variables from the given map: each lookup first reports the requested name to
 * requestObserver, then returns the map entry or null. This class only adds request observers to
 * the collection and removes them, and both update-observer methods attach the observer to the
 * variables present at that moment.
 */
package app.variables

class MapVariableProvider(
    val variables: Map<String, `is`.d_2>,
    val requestObserver: (String) -> Any?,
    val requestObservers: MutableCollection<(`is`.d_2) -> Unit>,
) : VariableSource {

    override fun getVariable(name: String): `is`.d_2? {
        requestObserver(name)
        return variables[name]
    }

    override fun removeRequestObserver(observer: (`is`.d_2) -> Unit) {
        requestObservers.remove(observer)
    }

    override fun forEachVariable(action: (`is`.d_2) -> Unit) {
        variables.values.forEach(action)
    }

    override fun addRequestObserver(observer: (`is`.d_2) -> Unit) {
        requestObservers.add(observer)
    }

    override fun addUpdateObserver(updateObserver: (`is`.d_2) -> Unit) {
        variables.values.forEach { it.addObserver(updateObserver) }
    }

    override fun addObserver(updateObserver: (`is`.d_2) -> Unit) {
        variables.values.forEach { it.addObserver(updateObserver) }
    }
}
