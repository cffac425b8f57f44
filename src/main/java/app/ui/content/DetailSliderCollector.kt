/*
 * Handles each page index from the pager, publishing that page's URL to themeState and
 * initialising the slider for its base URL.
 */
package app.ui.content

import androidx.lifecycle.r_2
import androidx.compose.foundation.pager.PagerState as PageState
import com.brivotor.core.util.themeState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class DetailSliderCollector(
    private val lifecycleOwner: r_2,
    private val urls: ArrayList<String>,
    private val lastBaseUrl: Ref.ObjectRef<String>,
    private val scope: CoroutineScope,
    private val pagerState: PageState
):FlowCollector<Number>{
    override suspend fun emit(value: Number) {
        val page = value.toInt()
        // The index must be a valid position in urls, or the lookup throws.
        val urlFull = urls[page]
        val baseUrl = iv.r_2.I0(urlFull, "://") + "://"
        themeState.value = urls[page]
        // Re-initialise the slider only when the base URL changes
        if (lastBaseUrl.element != baseUrl) {
            // Because lastBaseUrl is a shared Ref, it carries the last value across emissions.
            lastBaseUrl.element = baseUrl
            initSlider(baseUrl, urls, pagerState, scope, lifecycleOwner)
        }
    }
}
