/*
 * Adapts an album media item to a composable template: each time it is invoked, it unwraps the
 * item's nullable flags and the search query, then passes them with the constructor values to
 * TemplateItemContent in a fixed positional order.
 */
package app.ui.templates

import androidx.compose.runtime.Composable
import app.screen.BaseViewModel
import n0.m0_2 as ScrollStateHolder
import app.shimmer.TemplateItemContent
import com.brivotor.core.domain.model.AlbumMedia
import com.brivotor.core.domain.model.Stats

class AlbumMediaContent(
    private val media: AlbumMedia,
    private val label: String,
    private val duration: Long,
    private val count: Int,
    private val category: String,
    private val source: String,
    private val stats: Stats?,
    private val index: Int,
    private val scrollState: ScrollStateHolder,
    private val searchField: BaseViewModel<Any>?
) {
    @Composable
    operator fun invoke() {
        // A flag missing on the item is treated as false instead of being passed on as null.
        val showWebView = media.showWebView ?: false
        val richTextActive = media.richTextActive ?: false
        val pageLocation = media.page_location
        // A missing view model and a null query both become an empty string.
        val searchOpen = searchField?.searchQuery ?: ""
        TemplateItemContent(
            showWebView,
            label,
            duration,
            count,
            category,
            source,
            richTextActive,
            stats,
            pageLocation,
            index,
            scrollState,
            searchOpen
        )
    }
}
