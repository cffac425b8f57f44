/*
 * Draws the menu section of the top bar from an optional nav bar configuration. It picks the first
 * active right-side item whose type is "menu" and keeps that item's active entries. If any remain,
 * it emits a row with the top-bar menu background, spacing the entries 6 dp apart and aligning
 * them to the end. Nothing is drawn when the configuration is null, no item qualifies, or every
 * entry is inactive.
 */
package app.menu2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.di.AppState
import app.ui.typography.LocalAppColors
import app.ui.topbar.TopBarItem
import com.brivotor.core.domain.model.NavBarConfig
import com.brivotor.core.domain.model.TopBarItems

class NavBarContent(
    private val navBarConfig: NavBarConfig?,
) : (Composer, Int) -> Unit {

    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, flags: Int) {
        // When the flag bits under 3 equal 2 and the composer allows skipping, the previous output
        // is kept unchanged.
        if ((flags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val config = navBarConfig
            if (config != null) {
                // First active right-side entry of type "menu".
                val configuredItems = config.topBarRightItems
                var parentItem: TopBarItems? = null
                // Only the first match is used, so later active menu items are ignored even if
                // they have entries of their own.
                for (candidate in configuredItems) {
                    if (candidate.isActive && candidate.type == "menu") {
                        parentItem = candidate
                        break
                    }
                }
                // This is null when no parent item matched, and empty when all of its entries are
                // inactive.
                val menuItems = parentItem?.menuItems?.filter { it.isActive }
                // Replace groups are opened and closed in matching pairs on every path, including
                // when nothing is drawn, so the group structure stays consistent between
                // recompositions.
                composer.startReplaceGroup(189615041)
                if (menuItems != null) {
                    composer.startReplaceGroup(1715847772)
                    if (menuItems.isNotEmpty()) {
                        val horizontalArrangement = Arrangement.Start
                        val itemArrangement = Arrangement.spacedBy(
                            DpValue.dp(6.0f),
                            Alignment.End,
                        )
                        val verticalCenter = Alignment.CenterVertically
                        var sectionModifier = androidx.compose.foundation.layout.f_2.g(1.0f, Modifier).background(
                            composer.consume(LocalAppColors.local).topBarMenuBackground,
                            RectangleShape,
                        )
                        val verticalPadding = DpValue.dp(3.0f)
                        sectionModifier = androidx.compose.foundation.layout.e_2.h(
                            sectionModifier,
                            DpValue.dp(4.0f),
                            verticalPadding,
                        )
                        val rowMeasurePolicy = j0.l1_2.a(itemArrangement, verticalCenter, composer, 48)
                        val compositeKey = composer.compositeKeyHashCode.hashCode()
                        val compositionLocal = composer.currentCompositionLocalMap
                        val materialized = androidx.compose.ui.c_2.d(composer, sectionModifier)
                        val constructor = w2.g_2.a_2.b_5
                        if (composer.applier == null) {
                            androidx.compose.runtime.y_2.c()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        lv.h0_2.J(composer, rowMeasurePolicy, w2.g_2.a_2.f)
                        lv.h0_2.J(composer, compositionLocal, w2.g_2.a_2.e_4)
                        val setCompositeKeyHash = w2.g_2.a_2.g
                        // As with the node itself, the key hash is rewritten only on insertion or
                        // when the remembered value differs.
                        if (composer.inserting || composer.rememberedValue() != compositeKey) {
                            a0.p0_2.l(compositeKey, composer, compositeKey, setCompositeKeyHash)
                        }
                        lv.h0_2.J(composer, materialized, w2.g_2.a_2.d_4)
                        composer.startReplaceGroup(-816211605)
                        // Draws one TopBarItem per active entry, in the order the configuration
                        // lists them, each with the shared config and AppState.topBarMenu.
                        for (menuItem in menuItems) {
                            (@androidx.compose.runtime.Composable { TopBarItem(menuItem, config, AppState.topBarMenu, true) } as (Composer, Int) -> Unit)(composer, 0)
                        }
                        composer.endReplaceGroup()
                        // The row node is closed before the two outer replace groups end.
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            }
        }
    }
}
