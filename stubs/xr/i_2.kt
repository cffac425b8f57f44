// Stand-in for a DivKit widget internal (com.yandex.div.core.view2.divs.widgets, shortened to xr.i_2): a view that
// can stop clipping its children.
package xr

interface i_2 {
    fun setNeedClipping(needClipping: Boolean)
}
