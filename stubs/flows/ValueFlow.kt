// Stand-in for kotlinx.coroutines.flow's flowOf(value) under the renamed name flows.ValueFlow: a flow of the one
// value; kind tells the app's call sites apart and changes nothing.
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class ValueFlow<T>(value: T, @JvmField val kind: Int) : Flow<T> by flowOf(value)
