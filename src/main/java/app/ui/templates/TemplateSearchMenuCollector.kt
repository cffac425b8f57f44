/*
 * Copies each emitted index into a Compose int state, storing 0 when the emitted value is null.
 */
package app.ui.templates

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector

class TemplateSearchMenuCollector<T>(
    private val state: MutableIntState
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        state.intValue = value ?: 0
    }
}
