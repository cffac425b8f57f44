package page

import androidx.compose.foundation.lazy.LazyListState

/**
 * The list state of the page on screen, so that tapping the selected bottom bar item can scroll
 * it back to the top. Null while no page has registered one.
 */
object PageCallbackContainer {
    var bottomCallback: LazyListState? = null
}
