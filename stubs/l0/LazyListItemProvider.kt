// Stand-in: Compose foundation's lazy-list item provider, internal in foundation 1.9.4: o_2 stands for
// LazyListItemProviderImpl, l_2 for its LazyListIntervalContent. The merged library code that builds one gets a
// placeholder that composes no items (real lazy lists use the library's own provider).
package l0

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.a_2
import androidx.compose.foundation.lazy.layout.w1_2
import androidx.compose.runtime.Composer

open class l_2

class o_2(val state: LazyListState, val intervalContent: l_2, val itemScope: a_2, val keyIndexMap: w1_2) {
    /** Item(index, key): composes the item at index; the placeholder has none. */
    fun h(index: Int, key: Any?, composer: Composer, changed: Int) {}
}
