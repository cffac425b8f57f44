/*
 * Suspending callback that, when invoked, scrolls the host to the given index with zero reserved
 * slots.
 */
package app.menu2

import kotlinx.coroutines.CoroutineScope
import l0.h0_2

class AddMenuItemCoroutine(
    val host: h0_2,
    val index: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val holderRef = h0_2.Saver
        val reservedSlots = 0
        host.scrollToItem(index, reservedSlots)
    }
}
