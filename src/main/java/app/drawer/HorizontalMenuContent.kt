/*
 * Builds the drawer's lazy list by calling section extension functions on a LazyListScope in a
 * fixed order. The class is itself a function of LazyListScope, so an instance can be passed
 * wherever list content is expected. Every section gets the shared coroutine scope. Grid sections
 * also get state, pagerState and host.
 */
package app.drawer

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.s1_2
import com.brivotor.core.domain.model.MenuItem
import kotlinx.coroutines.CoroutineScope
import l0.h0_2
import app.menu2.AnchoredState
import menu.bottomSection
import menu.footerSection
import menu.gridSection
import menu.headerSection
import menu.trailingSection
import mu.q_2

/**
 * The lists are only read inside invoke, so each call sees them as they are at that moment.
 */
class HorizontalMenuContent(
    private val state: s1_2,
    private val headerItems: ArrayList<MenuItem>,
    private val footerItems: ArrayList<MenuItem>,
    private val sectionItems: ArrayList<MenuItem>,
    private val bottomItems: ArrayList<MenuItem>,
    private val trailingItems: ArrayList<MenuItem>,
    private val menuItems: List<MenuItem>,
    private val pagerState: h0_2,
    private val scope: CoroutineScope,
    private val host: AnchoredState
) : (LazyListScope) -> Unit {

    /**
     * Section order depends on headerItems. With header items, the header follows the first grid
     * block. Without them, the header comes last.
     */
    override fun invoke(listScope: LazyListScope) {
        if (headerItems.isNotEmpty()) {
            listScope.footerSection(footerItems, scope)
            // indexOfFirst gives -1 when menuItems holds no "horizontalGrid" entry.
            listScope.gridSection(q_2.B0(sectionItems, menuItems.indexOfFirst { m1 -> m1.type == "horizontalGrid" }), state, scope, pagerState, host)
            // The second grid call uses takeLastWhile, which scans from the end and stops at the
            // first item found in the B0 result. Any earlier items missing from it are dropped.
            listScope.headerSection(headerItems, scope, host)
            // Section items after the leading grid block
            listScope.gridSection(sectionItems.takeLastWhile { sl ->
                !q_2.B0(sectionItems, menuItems.indexOfFirst { fsl ->
                    fsl.type == "horizontalGrid" }).contains(sl) }, state, scope, pagerState, host)
            listScope.bottomSection(bottomItems, scope, host)
            listScope.trailingSection(trailingItems, scope, host)
        } else {
            listScope.footerSection(footerItems, scope)
            // Here sectionItems goes to a single grid call whole.
            listScope.gridSection(sectionItems, state, scope, pagerState, host)
            listScope.bottomSection(bottomItems, scope, host)
            listScope.trailingSection(trailingItems, scope, host)
            // headerSection is still called with an empty headerItems, so what it does with an
            // empty list decides what appears last.
            listScope.headerSection(headerItems, scope, host)
        }
    }
}
