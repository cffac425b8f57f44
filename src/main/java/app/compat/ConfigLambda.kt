/*
 * Fills in a request object or registers lazy-list menu items, depending on the constructor's kind
 * value. The five untyped constructor slots are cast at invocation time, so each call site must
 * supply values of the types its branch expects, or invoke throws ClassCastException. Kind 0 is
 * one branch; every other value, not just 1, runs the list branch.
 */
package app.compat

import app.compat.b1_2
import app.compat.d_2
import app.compat.l_2
import androidx.compose.runtime.u1_2
import app.settings.ListItemGetter
import app.settings.MenuItemRenderer
import app.ui.typography.AppColors
import com.brivotor.core.domain.model.LayoutConfig
import r0.h1_2
import x2.c3_2
import x2.j1_2

/** One-argument lambda shared by several call sites; [kind] selects the behaviour. */
internal class ConfigLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val kind: Int,
) : (Any?) -> Unit {
    override operator fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // Copies four captured values into the request as given, then copies fields of
                // second's node. When that node is null, e, f and g are set to null.
                val request = arg as b1_2
                val node = (second as d_2).a
                request.h = first as m3.e0_2
                request.i = third as m3.o_2
                request.c = fourth as h1_2
                request.d = fifth as l_2
                request.e = node?.q
                request.f = node?.r
                request.g = if (node != null) w2.i_2.a(node, j1_2.s_3) as c3_2 else null
            }
            else -> {
                val scope = arg as l0.a0_2
                // Items are read from the ObjectRef when invoke runs, so a list assigned to the
                // ref before then is the one laid out.
                val items = (first as kotlin.jvm.internal.Ref.ObjectRef<*>).element as List<com.brivotor.core.domain.model.MenuItem>
                val size = items.size
                val itemKey = ListItemGetter(items)
                val listRef = second as kotlin.jvm.internal.Ref.ObjectRef<com.brivotor.core.domain.model.Config>
                val layoutConfig = fourth as LayoutConfig
                val state = fifth as u1_2<String>
                val colors = third as AppColors
                // The renderer gets the ref itself rather than a snapshot, so it reads whatever
                // the ref holds when items are rendered.
                val itemContent = MenuItemRenderer(items, listRef, colors, layoutConfig, state)
                // One item is registered per menu entry, keyed by ListItemGetter, with content
                // wrapped by s1.f_2.
                scope.items(size, contentType = itemKey, itemContent = s1.f_2(2039820996, itemContent, true) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit)
            }
        }
    }
}
