// Stand-in: m0 is androidx.compose.foundation.lazy.grid (Compose foundation 1.9.4); q_2 is LazyGridItemScope.
package m0

typealias q_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope
