// Stand-ins: the package lazylist holds renamed androidx.compose.foundation.lazy types (Compose foundation 1.9.4):
// LazyLayoutState is LazyListState, LazyItemInfo is LazyListItemInfo, ListLayoutInfo is LazyListLayoutInfo.
package lazylist

typealias LazyLayoutState = androidx.compose.foundation.lazy.LazyListState
typealias LazyItemInfo = androidx.compose.foundation.lazy.LazyListItemInfo
typealias ListLayoutInfo = androidx.compose.foundation.lazy.LazyListLayoutInfo
