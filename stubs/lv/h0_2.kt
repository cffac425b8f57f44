// Stand-in for a class R8 merged helpers into under the shortened name lv.h0_2: J is Compose runtime's
// Updater.set (sets a node property when the value changed), handing on to androidx.compose.runtime.Updater.
// c is the app's columnist detail page of the detail slider. The class stays open: cache.SimpleStore and
// cache.KeyedStore extend it and add nothing.
package lv

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.content.DetailPage
import com.brivotor.core.util.getApiLinks
import androidx.compose.runtime.Updater

open class h0_2 {
    companion object {
        /** The columnist article with this id, from the first config's detailColumnist link. */
        @Composable @JvmStatic
        fun c(id: String, pagerState: PagerState, pageIndex: Int, isSelected: Boolean, key: String) =
            DetailPage(getApiLinks().detailColumnist, id, pageIndex, key)

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun J(composer: Composer, value: Any?, block: Function2<*, *, *>) {
            Updater<Any>(composer).set(value, block as Any.(Any?) -> Unit)
        }
    }
}
