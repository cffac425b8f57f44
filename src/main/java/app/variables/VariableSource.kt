package app.variables

/**
 * Where a card's variables are looked up: by name, all at once, and with observers for names
 * being requested and for value changes.
 */
interface VariableSource {
    fun getVariable(name: String): `is`.d_2?

    fun removeRequestObserver(observer: (`is`.d_2) -> Unit)

    fun forEachVariable(action: (`is`.d_2) -> Unit)

    fun addRequestObserver(observer: (`is`.d_2) -> Unit)

    fun addUpdateObserver(updateObserver: (`is`.d_2) -> Unit)

    fun addObserver(updateObserver: (`is`.d_2) -> Unit)
}
