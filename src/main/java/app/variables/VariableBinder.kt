/*
 * Two-way binding between a view's variable and a caller's typed value. bindVariable takes the
 * scope from a context variable found for the path, or else from the controller. It then wires
 * both directions through one shared oldValue, so neither side echoes a value it has just
 * received.
 */
package app.variables

abstract class VariableBinder<T>(
    val variableSource: a2.k_2,
    val variableController: zq.d_2,
) {
    fun bindVariable(
        divView: rr.l_2,
        variableName: String,
        callback: BindingCallback<T>,
        path: kr.d_2,
    ): uq.d_2 {
        // Without div data, uq.d_2.a8 is returned and no observer or binding is registered.
        val divData = divView.divData ?: return uq.d_2.a8
        var oldValue: T? = null
        var variable: `is`.d_2? = null
        val dataTag = divView.dataTag
        val contextVariable = tr.b_2.I(
            divView,
            path.c,
            path.d,
            null,
        )
        val scope = (contextVariable?.b
            ?: variableController.b(dataTag, divData, divView).b) as VariableScope

        callback.observeBinding { value ->
            if (oldValue != value) {
                oldValue = value
                // The variable is looked up on the first changed value and then cached; while the
                // scope has none, writes are dropped and the lookup is retried next time.
                if (variable == null) {
                    variable = scope.getVariable(variableName)
                }
                variable?.d(valueToString(value))
            }
        }
        return scope.createBinding(
            name = variableName,
            context = variableSource.l(dataTag, divData),
            callback = { value ->
                val v = value.b() as? T
                if (oldValue != v) {
                    oldValue = v
                    callback.onValue(v as T)
                }
            },
        )
    }

    abstract fun valueToString(variableValue: T): String

    interface BindingCallback<T> {
        fun onValue(value: T)
        fun observeBinding(observer: (T) -> Unit)
    }
}
