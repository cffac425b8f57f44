/*
 * Sets visibleState when the first visible page equals targetIndex and hiddenState otherwise, so
 * exactly one of them is true after each emission.
 */
package ads2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class VisibilityCollector(
    private val visibleState: MutableState<Boolean>,
    private val targetIndex: Int,
    private val hiddenState: MutableState<Boolean>,
) : FlowCollector<Int> {
    override suspend fun emit(firstVisibleIndex: Int) {
        visibleState.value = firstVisibleIndex == targetIndex
        hiddenState.value = firstVisibleIndex != targetIndex
    }
}
