/*
 * Wraps a flow of float-keyed maps so that a collector receives every map the source emits except
 * empty ones, by handing the source a filtering collector.
 */
package app.menu2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapFilterFlow(
    private val source: Flow<Map<Float, Any>>,
) : Flow<Map<Float, Any>> {

    override suspend fun collect(collector: FlowCollector<Map<Float, Any>>) {
        source.collect(MapFilterCollector(collector))
    }

    private class MapFilterCollector(
        private val downstream: FlowCollector<Map<Float, Any>>,
    ) : FlowCollector<Map<Float, Any>> {
        override suspend fun emit(value: Map<Float, Any>) {
            if (value.isNotEmpty()) {
                downstream.emit(value)
            }
        }
    }
}
