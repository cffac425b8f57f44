/*
 * Acts as LazyRow content in the form of a function object: invoked on a LazyListScope, it adds a
 * single item that calls PageScreenKt with the stored config, data and state holders. The holders
 * are passed as the same object references the creator supplied.
 */
package app.ui.templates

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Data

/**
 * ===========================================
 * MENÜ SATIR DÜZENİ - MENU ROW LAYOUT
 * Menü içeriğini LazyRow içine tek bir öğe olarak ekler.
 * ===========================================
 */
class MenuRowLayout(
    val config: Config,
    val data: Data,
    val scrollState: MutableIntState,
    val scrollOffset: androidx.compose.runtime.u1_2<Any?>,
    val pagerState: androidx.compose.runtime.u1_2<Any?>,
    val pageCount: androidx.compose.runtime.u1_2<Any?>,
    val updateCheck: androidx.compose.runtime.u1_2<Any?>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        // Only one item is added, so the whole page content is one lazy item rather than one per
        // entry.
        lazyRow.item {
            // Ana yapıyı çağır
            PageScreenKt(
                config,
                data,
                scrollState,
                scrollOffset,
                pagerState,
                pageCount,
                updateCheck
            )
        }
    }
}
