// Stand-in: scrolling.ScrollPositionState is the renamed androidx.compose.foundation.ScrollState (Compose foundation 1.9.4).
package scrolling

typealias ScrollPositionState = androidx.compose.foundation.ScrollState
