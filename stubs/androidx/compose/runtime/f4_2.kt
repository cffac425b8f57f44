// Stand-in: f4_2 is an R8-merged base class under androidx.compose.runtime; here the part app/livescore calls,
// DivKit's view visitor (com.yandex.div.core.view2.DivViewVisitor: M0 = visit, b1/c1 = visit of a custom
// wrapper / video view, a1 = defaultVisit). Each visit does nothing unless a subclass overrides it.
package androidx.compose.runtime

import android.view.View
import com.yandex.div.core.view2.divs.widgets.DivCustomWrapper
import com.yandex.div.core.view2.divs.widgets.DivVideoView

open class f4_2(@JvmField val kind: Int = 0) {
    open fun M0(view: View) {}

    open fun b1(view: DivCustomWrapper) {}

    open fun c1(view: DivVideoView) {}

    open fun a1(view: View) {}
}
