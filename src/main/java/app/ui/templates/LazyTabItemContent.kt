/*
 * Function object that, when applied to a lazy list scope, adds the BoxContent rows for the entry
 * at index in dataList with default ContentOptions; an index outside the list throws only when it
 * is invoked.
 */
package app.ui.templates

import androidx.compose.foundation.lazy.LazyListScope
import cells.BoxContent
import com.brivotor.core.domain.model.Data
import extensions.ContentOptions
import kotlinx.coroutines.CoroutineScope

class LazyTabItemContent(
    private val dataList: ArrayList<Data>,
    private val index: Int,
    private val scope: CoroutineScope,
    private val pagerState: n0.b_2
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        val data: Data = dataList[index]
        val options = ContentOptions()
        BoxContent(lazyListScope, data, scope, options, pagerState, null, index)
    }
}
