/*
 * Lazy-list item that renders the menu block only when there are items. It emits divider-colored
 * content between two vertical gaps, then a hand-built row node, then a closing gap. The row node
 * is created or reused, its measure policy, composition locals, key hash and modifier are written,
 * and then the flow row of MenuItemsFlowRowContent is emitted inside it before endNode. Every size
 * comes from MenuUtils.minPercentToDp screen percentages.
 */
package app.menu2

import app.ui.typography.AppColors
import app.ui.typography.LocalAppColors
import com.brivotor.core.domain.model.MenuItem
import i1.y4

class MenuItemsLazyItem(
    val menuItems: ArrayList<MenuItem>,
    val scope: lv.d0_2,
    val menuState: AnchoredState
) : Function3<l0.f_2, androidx.compose.runtime.k_2, Int, Unit> {

    override fun invoke(lazyItemScope: l0.f_2, composer: androidx.compose.runtime.k_2, changedFlags: Int) {
        // This uses the same skip test as the flow-row body: bit 4 set, bit 0 clear and a skipping
        // composer.
        if ((changedFlags and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val items: ArrayList<MenuItem> = this.menuItems
        // An empty list emits nothing, not even the surrounding gaps.
        if (items.isNotEmpty()) {
            val modifier = androidx.compose.ui.Modifier
            androidx.leanback.widget.a0_2.f(composer, androidx.compose.foundation.layout.f_2.i(MenuUtils.minPercentToDp(4.5f), modifier))
            y4.a(
                null,
                MenuUtils.minPercentToDp(0.25f).value,
                composer.consume(LocalAppColors.local).dividerColor,
                composer,
                0,
                1
            )
            androidx.leanback.widget.a0_2.f(composer, androidx.compose.foundation.layout.f_2.i(MenuUtils.minPercentToDp(4.5f), modifier))

            // Row node holding a leading spacer and the flow row of menu items
            val rowMeasurePolicy = j0.l1_2.a(j0.b_2.a, w1.c_2.a_2.j, composer, 0)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val materializedModifier = androidx.compose.ui.c_2.d(composer, modifier)
            val nodeFactory = w2.g_2.a_2.b_5

            if (composer.applier == null) {
                androidx.compose.runtime.y_2.c()
            }
            // startReusableNode must be matched by the endNode after the flow row. The node is
            // created when inserting and reused otherwise, and the property writes below run in
            // both cases.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            lv.h0_2.J(composer, rowMeasurePolicy, w2.g_2.a_2.f)
            lv.h0_2.J(composer, currentCompositionLocalMap, w2.g_2.a_2.e_4)
            val setCompositeKeyHash = w2.g_2.a_2.g
            // The key hash is written only when inserting or when it differs from the remembered
            // value, which avoids redundant writes on recomposition.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                a0.p0_2.l(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            lv.h0_2.J(composer, materializedModifier, w2.g_2.a_2.d_4)

            androidx.leanback.widget.a0_2.f(composer, androidx.compose.foundation.layout.f_2.u(MenuUtils.minPercentToDp(7.8f), modifier))
            val modifierPart = androidx.compose.foundation.layout.f_2.g(1.0f, modifier)
            val verticalSpacing = j0.b_2.i(MenuUtils.minPercentToDp(4.5f))
            val horizontalSpacing = j0.b_2.j(MenuUtils.minPercentToDp(4.5f), w1.c_2.a_2.m)
            // A fresh content object is built per composition from this item's list, scope and
            // menu state, then wrapped by s1.g_2.b under a constant key.
            val rowScopeContent = MenuItemsFlowRowContent(items, this.scope, this.menuState)

            j0.f0_2.b(
                modifierPart,
                horizontalSpacing,
                verticalSpacing,
                null,
                2,
                0,
                s1.g_2.b(-1527962772, rowScopeContent, composer),
                composer,
                1597446,
                40
            )

            // The node is closed only after the flow row, so the flow row is composed as its
            // child.
            composer.endNode()

            androidx.leanback.widget.a0_2.f(composer, androidx.compose.foundation.layout.f_2.i(MenuUtils.minPercentToDp(4.5f), modifier))
        }
    }
}
