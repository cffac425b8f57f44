// Stand-in: n0 is androidx.compose.foundation.pager (Compose foundation 1.9.4); m0_2 and b_2 stand for PagerState.
package n0

typealias m0_2 = androidx.compose.foundation.pager.PagerState
typealias b_2 = androidx.compose.foundation.pager.PagerState
// ValueHolder (the pager state app/player2 lifecycle effects hand to PipLifecycleObserver) is PagerState too.
typealias ValueHolder = androidx.compose.foundation.pager.PagerState
