/*
 * Emits one clickable menu row for a single item, filled with the app's menu item background and
 * holding a leading gap and the item's image. The click handler is remembered and rebuilt when the
 * item, the scope or the click target changes. The row's layout node is created on first insertion
 * and reused later, with its measure policy, composition locals, key hash and modifier set before
 * the children are emitted.
 */
package app.menu2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.item.ClickHandler
import app.ui.typography.LocalAppColors
import com.brivotor.core.domain.model.MenuItem
import kotlinx.coroutines.CoroutineScope

class MenuItemContent2(
    private val menuItem: MenuItem,
    private val scope: CoroutineScope,
    private val onClick: AnchoredState,
) : (LazyItemScope, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalComposeApi::class)
    override fun invoke(item: LazyItemScope, composer: Composer, flags: Int) {
        // Skips the body and keeps the previous output when the flag bits under 0x11 equal 16 and
        // the composer allows skipping.
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val centerVertically = Alignment.CenterVertically
            val companion = Modifier
            val background = companion.background(
                composer.consume(LocalAppColors.local).menuItemBackground,
                RectangleShape,
            )
            composer.startReplaceGroup(2063055326)
            val itemMenuItem = menuItem
            val changed1 = composer.changed(itemMenuItem)
            val currentScope = scope
            val changed2 = changed1 or composer.changed(currentScope)
            val currentOnClick = onClick
            val changed3 = changed2 or composer.changedInstance(currentOnClick)
            // A new ClickHandler is stored when any of the three inputs changed or nothing was
            // remembered yet; otherwise the stored one is reused, so the click callback keeps its
            // identity across recompositions.
            var callback = composer.rememberedValue()
            if (changed3 || callback == Composer.Empty) {
                callback = ClickHandler(itemMenuItem, 3, currentScope, currentOnClick)
                composer.updateRememberedValue(callback)
            }
            composer.endReplaceGroup()
            val clickableModifier = androidx.lifecycle.v0_2.z(background, callback as () -> Unit)
            val rowMeasurePolicy = j0.l1_2.a(Arrangement.Start, centerVertically, composer, 48)
            val compositeKey = composer.compositeKeyHashCode.hashCode()
            val compositionLocal = composer.currentCompositionLocalMap
            val materialized = androidx.compose.ui.c_2.d(composer, clickableModifier)
            val constructor = w2.g_2.a_2.b_5
            if (composer.applier == null) {
                androidx.compose.runtime.y_2.c()
                throw NullPointerException()
            }
            // A new node is made on first insertion; otherwise the existing one is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            lv.h0_2.J(composer, rowMeasurePolicy, w2.g_2.a_2.f)
            lv.h0_2.J(composer, compositionLocal, w2.g_2.a_2.e_4)
            val setCompositeKeyHash = w2.g_2.a_2.g
            // The composite key hash is written only when the node is new or the remembered hash
            // differs from the current one.
            if (composer.inserting || composer.rememberedValue() != compositeKey) {
                a0.p0_2.l(compositeKey, composer, compositeKey, setCompositeKeyHash)
            }
            lv.h0_2.J(composer, materialized, w2.g_2.a_2.d_4)
            // Leading gap is wider when the item has an image.
            val hasImage = itemMenuItem.image.length > 0
            // For example, an item with a non-empty image string gets a 16.25 dp spacer, and one
            // with an empty string gets 8.75 dp.
            val wideGap = DpValue.dp(16.25f)
            val narrowGap = DpValue.dp(8.75f)
            androidx.leanback.widget.a0_2.f(
                composer,
                androidx.compose.foundation.layout.f_2.u(if (hasImage) wideGap else narrowGap, companion),
            )
            // The painter is filled in by the composable lambda below, which has to run before the
            // image call that reads it.
            var painter: androidx.compose.ui.graphics.painter.Painter? = null
            (@androidx.compose.runtime.Composable { painter = MenuUtils.rememberImagePainter(itemMenuItem.singleImageUrl) } as (Composer, Int) -> Unit)(composer, 0)
            d0.s0_2.a(
                painter!!,
                "",
                androidx.compose.foundation.layout.f_2.r(companion, DpValue.dp(37.5f), DpValue.dp(70.4f)),
                null,
                null,
                0.0f,
                null,
                composer,
                48,
                120,
            )
            composer.endNode()
        }
    }
}
