/*
 * Lays out a widget as a column on a background themed from the widget's dark and light colors.
 * The column holds an optional header and, only for widget type "horizontal", a card list built by
 * HorizontalCardsContent. Top padding is split by usesInnerTopPadding(config). When it is false
 * the column takes padding.top; when it is true the column gets zero and the list's content
 * padding carries the top space. The column node is emitted by hand and closed by the final
 * endNode after both optional parts.
 */
package app.ui.templates

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.brivotor.core.domain.model.CardData
import com.brivotor.core.domain.model.Config
import app.settings.HorizontalCardsContent
import app.menu2.MenuUtils as ComposeUtils
import widget.usesInnerTopPadding
import app.widget.WidgetHeader

class WidgetContent(
    private val modifier: Modifier,
    private val config: Config,
    private val padding: Config.Padding,
    private val showHeader: Boolean,
    private val gap: Int,
    private val cards: List<CardData>,
    private val items: ArrayList<*>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips when the low two change bits equal 2 and the composer can skip; changed = 3 always
        // recomposes.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val listState = l0.j0_2.a(0, 3, composer)

            composer.startReplaceGroup(-1879234657)
            var remembered = composer.rememberedValue()
            // The longest screen side is computed only on first composition, since the check has
            // no keys, so later display size changes are not picked up. For example, a 1080 by
            // 1920 display stores 1920.
            if (remembered === Composer.Empty) {
                val widthPixels = android.content.res.Resources.getSystem().displayMetrics.widthPixels
                val heightPixels = android.content.res.Resources.getSystem().displayMetrics.heightPixels
                // Longest side of the screen, kept across recompositions
                remembered = androidx.compose.runtime.w1_2.b(if (widthPixels < heightPixels) heightPixels else widthPixels)
                composer.updateRememberedValue(remembered)
            }
            val longestSide = remembered as androidx.compose.runtime.s1_2
            composer.endReplaceGroup()

            val bgColorDark = config.widget.bgColorDark
            val bgColorLight = config.widget.bgColorLight
            val background = ComposeUtils.themedBackground(modifier, bgColorDark, bgColorLight)
            val flush = usesInnerTopPadding(config)
            val zero = androidx.compose.ui.unit.Dp(0f)
            // Top drops to zero when usesInnerTopPadding holds, while bottom always comes from
            // padding.bottom.
            val top = if (!flush) ComposeUtils.toDp(padding.top) else zero
            val bottom = ComposeUtils.toDp(padding.bottom)
            val columnModifier = androidx.compose.foundation.layout.e_2.k(background, 0.0f, top.value, 0.0f, bottom.value, 5)

            val columnPolicy = j0.p_2.a(j0.b_2.c, w1.c_2.a_2.m, composer, 0)
            val columnKey = composer.compositeKeyHashCode.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnNodeModifier = androidx.compose.ui.c_2.d(composer, columnModifier)
            val createNode = w2.g_2.a_2.b_5
            if (composer.applier == null) {
                androidx.compose.runtime.y_2.c()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(createNode)
            } else {
                composer.useNode()
            }
            lv.h0_2.J(composer, columnPolicy, w2.g_2.a_2.f)
            lv.h0_2.J(composer, columnLocals, w2.g_2.a_2.e_4)
            val setCompositeKey = w2.g_2.a_2.g
            if (composer.inserting || composer.rememberedValue() != columnKey) {
                a0.p0_2.l(columnKey, composer, columnKey, setCompositeKey)
            }
            lv.h0_2.J(composer, columnNodeModifier, w2.g_2.a_2.d_4)

            composer.startReplaceGroup(-864904552)
            if (showHeader) {
                @Suppress("UNCHECKED_CAST")
                (@androidx.compose.runtime.Composable { WidgetHeader.render(config) } as (Composer, Int) -> Unit)(composer, 0)
            }
            composer.endReplaceGroup()

            val str = config.widget.type

            composer.startReplaceGroup(-864898217)
            // Any other widget type adds nothing after the optional header.
            if (str == "horizontal") {
                val start = ComposeUtils.toDp(padding.left)
                val end = ComposeUtils.toDp(padding.right)
                // One cell spacer of extra bottom space is added only in the inner-padding case.
                val bottomPadding = if (!usesInnerTopPadding(config)) zero else ComposeUtils.toDp(config.cell.spacer)
                val flushList = usesInnerTopPadding(config)
                // A positive gap is converted with toDp, while zero or a negative gap falls back
                // to scaled(3.0f). headerGap below follows the same rule.
                val gapPadding = if (gap > 0) ComposeUtils.toDp(gap) else ComposeUtils.scaled(3.0f)
                val flushTop = if (!showHeader) ComposeUtils.toDp(padding.top) else gapPadding
                val headerGap = if (gap > 0) ComposeUtils.toDp(gap) else ComposeUtils.scaled(3.0f)
                // Without inner padding, top is the gap with a header and zero without one. With
                // inner padding it is the gap with a header and padding.top without, which
                // replaces the top the column dropped above. For example, inner padding, no header
                // and padding.top = 8 gives toDp(8).
                val topPadding = if (!flushList) {
                    if (!showHeader) zero else headerGap
                } else {
                    flushTop
                }
                val contentPadding = j0.h1_2(start, topPadding, end, bottomPadding)
                // Cards are spaced by config.cell.spacer.
                val arrangement = j0.b_2.i(ComposeUtils.toDp(config.cell.spacer))

                composer.startReplaceGroup(-864813922)
                // changedInstance compares by identity, so a new cards, config or items object
                // rebuilds the content lambda even when its contents are equal.
                val value2 = composer.changedInstance(cards).or(composer.changedInstance(config)).or(composer.changedInstance(items))
                var content = composer.rememberedValue()
                if (value2 || content === Composer.Empty) {
                    content = HorizontalCardsContent(cards, config, items)
                    composer.updateRememberedValue(content)
                }
                composer.endReplaceGroup()
                // Receives listState from the top of invoke together with the computed padding,
                // spacing and remembered content.
                l0.e_2.b(
                    null,
                    listState,
                    contentPadding,
                    arrangement,
                    null,
                    null,
                    false,
                    null,
                    content as Function1<*, *>,
                    composer,
                    0,
                    489
                )
            }
            composer.endReplaceGroup()
            // Closes the column node opened for the whole widget.
            composer.endNode()
        }
    }
}
