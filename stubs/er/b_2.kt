// Stand-in for DivKit's DivExtensionHandler (com.yandex.div.core.extension, shortened to er), which no registry here
// serves: an extension handler that says whether it serves a card element (matches) and binds and unbinds its view,
// as er.a_2 calls it.
package er

import android.view.View
import jt.d_2
import rr.l_2
import vt.k1_2

interface b_2 {
    fun matches(div: k1_2): Boolean

    fun bindView(divView: l_2, resolver: d_2, view: View, div: k1_2)

    fun unbindView(divView: l_2, resolver: d_2, view: View, div: k1_2)
}
