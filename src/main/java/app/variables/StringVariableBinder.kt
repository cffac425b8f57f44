/*
 * Binds String variables, writing each value back unchanged.
 */
package app.variables

class StringVariableBinder(
    variableSource: a2.k_2,
    variableController: zq.d_2,
) : VariableBinder<String>(
    variableSource,
    variableController,
) {
    override fun valueToString(variableValue: String): String = variableValue
}
