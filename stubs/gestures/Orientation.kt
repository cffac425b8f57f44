// Stand-in: gestures.Orientation is the renamed androidx.compose.foundation.gestures.Orientation (Compose foundation 1.9.4).
package gestures

typealias Orientation = androidx.compose.foundation.gestures.Orientation
