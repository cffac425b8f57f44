package page

import androidx.compose.foundation.lazy.LazyListState

/**
 * The list state of the page on screen, so that tapping the selected bottom bar item can scroll
 * it back to the top. Null until a page registers its list.
 */
object PageCallbackContainer {
    var bottomCallback: LazyListState? = null
}
