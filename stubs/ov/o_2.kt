// Stand-in for kotlinx.coroutines.flow's onEach flow under the shortened name ov.o_2: the flow that runs action on each
// value of source before passing it on.
package ov

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class o_2<T>(source: Flow<T>, action: suspend (T) -> Unit) : Flow<T> by source.onEach(action)
