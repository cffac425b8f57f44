package ui.screen.builder

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.Color
import app.screen.BaseViewModel
import com.brivotor.core.domain.model.Data
import com.brivotor.core.domain.model.Stats
import kotlinx.coroutines.CoroutineScope

/**
 * The page renderer under the name other screens call it by: the file-level list state and
 * background colour of PageScreenKt, and renderWidget with the list scope passed first.
 */
object WidgetRenderer {
    var lazyListState: LazyListState?
        get() = ui.screen.builder.lazyListState
        set(value) {
            ui.screen.builder.lazyListState = value
        }

    val defaultColor: Color get() = ui.screen.builder.defaultColor

    /** Set when the theme changes; the widgets read it back as defaultColor. */
    var DefaultBackgroundColor: Color
        get() = ui.screen.builder.defaultColor
        set(value) {
            ui.screen.builder.defaultColor = value
        }

    fun renderWidget(
        lazyListScope: LazyListScope,
        data: Data,
        coroutineScope: CoroutineScope,
        detailPagerState: PagerState,
        ref: PagerState?,
        stats: Stats?,
        index: Int,
        count: Int = 0,
        onClick: BaseViewModel<Any>? = null
    ) = lazyListScope.renderWidget(data, coroutineScope, detailPagerState, ref, stats, index, count, onClick)
}
