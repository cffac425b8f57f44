/*
 * Starts a coroutine in the given scope that collects the state's anchor flow, passing each anchor
 * map together with the offset to an AnchorFlowCollector; invoke returns without waiting for it.
 */
package app.menu2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SwipeableDragCollector(
    private val state: SwipeableState<Any>,
) : suspend (CoroutineScope, Float) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, offset: Float) {
        scope.launch {
            SwipeableDragLauncher(state, offset).run()
        }
    }

    private class SwipeableDragLauncher(
        private val state: SwipeableState<Any>,
        private val offset: Float,
    ) {
        suspend fun run() {
            state.anchorsFlow.collect(AnchorFlowCollector(state, offset))
        }
    }
}
