// Stand-in for androidx.core's ViewTree helper (renamed viewtree): parentOf is the view's parent.
package viewtree

import android.view.View
import android.view.ViewParent

object ViewTreeHelper {
    @JvmStatic fun parentOf(view: View): ViewParent? = view.parent
}
