/*
 * Contract for looking up, storing, observing and binding variables; the default get returns the
 * variable's b() value, or null when the lookup fails.
 */
package app.variables

interface VariableScope {
    fun getVariable(name: String): `is`.d_2?
    fun get(name: String): Any? = getVariable(name)?.b()
    fun clearListeners()
    fun addListener(listener: (`is`.d_2) -> Unit)
    fun createBinding(
        name: String,
        context: zr.c_2,
        callback: (`is`.d_2) -> Unit,
    ): uq.d_2

    fun putVariable(variable: `is`.d_2)
    fun clearVariables()
}
