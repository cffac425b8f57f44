/*
 * Binds Long variables, writing each value back as its decimal string.
 */
package app.variables

class LongVariableBinder(
    variableSource: a2.k_2,
    variableController: zq.d_2,
) : VariableBinder<Long>(
    variableSource,
    variableController,
) {
    override fun valueToString(variableValue: Long): String = variableValue.toString()
}
