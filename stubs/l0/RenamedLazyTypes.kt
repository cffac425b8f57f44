// Stand-in: l0 is androidx.compose.foundation.lazy (Compose foundation 1.9.4); h0_2 stands for LazyListState, f_2 for
// LazyItemScope.
package l0

typealias h0_2 = androidx.compose.foundation.lazy.LazyListState

typealias f_2 = androidx.compose.foundation.lazy.LazyItemScope
