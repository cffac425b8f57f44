// Stand-in for a class R8 merged from library helpers (named under androidx.lifecycle): z = a click without
// indication (foundation's Modifier.clickable with no indication), o = the trusted-web-activity check that a bundle
// holds a key (androidx.browser.trusted), g = the app's news detail page of the detail slider.
package androidx.lifecycle

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import app.ui.content.DetailPage
import com.brivotor.core.util.getApiLinks
import androidx.compose.ui.Modifier

object v0_2 {
    /** The news with this id, from the first config's detailNews link. */
    @Composable @JvmStatic
    fun g(id: String, pagerState: PagerState, pageIndex: Int, isSelected: Boolean, key: String) =
        DetailPage(getApiLinks().detailNews, id, pageIndex, key)

    @JvmStatic fun z(modifier: Modifier, onClick: Function0<*>): Modifier =
        modifier.clickable(interactionSource = null, indication = null) { onClick() }

    @JvmStatic fun o(args: Bundle, key: String) {
        if (!args.containsKey(key)) throw IllegalArgumentException("Bundle must contain $key")
    }

    /** Runs a suspend block with its receiver and continuation (kotlin's startCoroutine form); DivUtils. */
    @JvmStatic fun F(block: ((Any?, Any?) -> Any?)?, value: Any?, frame: Any?): Any? = block!!.invoke(value, frame)
}
