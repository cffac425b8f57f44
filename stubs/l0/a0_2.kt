// Stand-in: l0.a0_2 stands for androidx.compose.foundation.lazy.LazyListScope (Compose foundation 1.9.4).
package l0

typealias a0_2 = androidx.compose.foundation.lazy.LazyListScope
