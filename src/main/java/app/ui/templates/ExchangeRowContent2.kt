/*
 * Emits one grid cell of the exchange strip for a given index. Whenever the body executes, it
 * reads exchanges[index] and emits an outer box node with end and bottom gaps. Only for a non-null
 * entry does it nest a themed column holding a row of name, ratio and direction icon, followed by
 * the value text. The direction string picks the colour shared by the ratio, icon filter and
 * value. Nodes and replace groups open and close in strict nesting order, and the whole body is
 * skipped when shouldExecute returns false.
 */
package app.ui.templates

import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.InfoBar
import components.PercentSpacer
import app.di.DrawableIds
import app.ui.typography.AppColors
import app.ui.typography.FontUtils
import app.ui.typography.LocalAppColors
import app.menu2.MenuUtils

/**
 * divisor feeds the column width, padding goes to the icon modifier, and cityItems.size, not
 * exchanges.size, decides which indexes get a bottom gap.
 */
class ExchangeRowContent2(
    val exchanges: SnapshotStateList<InfoBar.Exchange?>,
    val cityItems: SnapshotStateList<*>,
    val divisor: Int,
    val config: Config,
    val padding: Float
) : Function4<m0.q_2, Int, Composer, Int, Unit> {
    override fun invoke(
        itemScope: m0.q_2,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Caller-supplied bits under mask 6 are kept as they are; otherwise
        // composer.changed(itemScope) picks 4 or 2, which is ORed into changed.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        // The same rule applies to index under mask 0x30: 32 if composer.changed(index) reports a
        // change, otherwise 16.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // shouldExecute gets whether dirty masked with 0x93 differs from 146, together with bit 0;
        // when it returns false, the stored group is skipped.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // An index outside exchanges throws, as List indexing does; a null entry is allowed
            // and handled below.
            val exchange = exchanges[index]
            // This outer group is closed by the final endReplaceGroup, after the box node has
            // ended.
            composer.startReplaceGroup(-332628272)
            val boxAlignment = w1.c_2.a_2.e
            val modifierCompanion = Modifier
            val filledModifier = androidx.compose.foundation.layout.f_2.e(1.0f, modifierCompanion)
            // Every other cell gets an end gap, all but the last rows a bottom gap
            val endGap = MenuUtils.quarterStepToDp(if (index % 2 == 0) 1 else 0)
            // Example: with cityItems.size of 6, indexes 0 to 3 get quarterStepToDp(1) at the
            // bottom and 4 and 5 get quarterStepToDp(0), while the even indexes 0, 2 and 4 get the
            // end gap.
            val cellModifier = androidx.compose.foundation.layout.e_2.k(
                filledModifier, 0.0f, 0.0f, endGap,
                MenuUtils.quarterStepToDp(if (index < cityItems.size - 2) 1 else 0), 3
            )
            val boxPolicy = j0.g_2.d(boxAlignment, false)
            val boxKeyHash = composer.compositeKeyHashCode.hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val boxModifier = androidx.compose.ui.c_2.d(composer, cellModifier)
            val nodeFactory = w2.g_2.a_2.b_5
            // Without an applier, y_2.c() runs and a NullPointerException is thrown, so no node is
            // started.
            if (composer.applier == null) {
                androidx.compose.runtime.y_2.c()
                throw NullPointerException()
            }
            // On insertion a fresh node is created from nodeFactory; on recomposition the existing
            // node is reused. Each startReusableNode here is matched by an endNode in reverse
            // order.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // Node setup: measure policy, composition locals, key hash and modifier
            val setMeasurePolicy = w2.g_2.a_2.f
            lv.h0_2.J(composer, boxPolicy, setMeasurePolicy)
            val setLocals = w2.g_2.a_2.e_4
            lv.h0_2.J(composer, boxLocals, setLocals)
            val setKeyHash = w2.g_2.a_2.g
            // The key hash is written only on first insertion or when it differs from the
            // remembered value, so an unchanged position is not rewritten on every pass.
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                a0.p0_2.l(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = w2.g_2.a_2.d_4
            lv.h0_2.J(composer, boxModifier, setModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // This inner group wraps the optional content and is closed by the first of the two
            // trailing endReplaceGroup calls.
            composer.startReplaceGroup(516074946)
            // A null entry still leaves the outer box with its gaps, only with nothing inside it.
            if (exchange != null) {
                val fillHeight = androidx.compose.foundation.layout.f_2.g(1.0f, modifierCompanion)
                // Example: a divisor of 3 gives 0.6f / 3 = 0.2f before minScreenFractionToDp.
                // Because the division is done in Float, a divisor of 0 yields Infinity instead of
                // throwing.
                val sizedModifier = androidx.compose.foundation.layout.f_2.i(
                    MenuUtils.minScreenFractionToDp(0.6f / divisor), fillHeight
                )
                val cellConfig = config
                // The cell config's dark and light colours go through themeAwareBackground first,
                // then boxScope.a with boxAlignment, then a start inset of minPercentToDp(4.0f).
                val contentModifier = androidx.compose.foundation.layout.e_2.k(
                    boxScope.a(
                        MenuUtils.themeAwareBackground(
                            sizedModifier,
                            cellConfig.cell.bgColorDark,
                            cellConfig.cell.bgColorLight
                        ),
                        boxAlignment
                    ),
                    MenuUtils.minPercentToDp(4.0f), 0.0f, 0.0f, 0.0f, 14
                )
                // This column node holds the row and the value text, and is closed by the endNode
                // after the value text.
                val columnPolicy = j0.p_2.a(j0.b_2.e, w1.c_2.a_2.m, composer, 6)
                val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = androidx.compose.ui.c_2.d(composer, contentModifier)
                if (composer.applier == null) {
                    androidx.compose.runtime.y_2.c()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                lv.h0_2.J(composer, columnPolicy, setMeasurePolicy)
                lv.h0_2.J(composer, columnLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    a0.p0_2.l(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                lv.h0_2.J(composer, columnModifier, setModifier)
                // Matching is exact and case-sensitive: any value other than the three strings
                // "down", "up" and "stable" takes the else branch.
                val direction = exchange.direction
                // Colour and icon for the exchange direction
                val directionStyle: Pair<d2.u_2, Int> = when (direction) {
                    "down" -> {
                        // Each branch wraps its LocalAppColors read in its own keyed replace
                        // group, which is closed before the Pair is returned.
                        composer.startReplaceGroup(1567690598)
                        val style = Pair(
                            d2.u_2((composer.consume(LocalAppColors.local) as AppColors).exchangeDown),
                            DrawableIds.exchange_down
                        )
                        composer.endReplaceGroup()
                        style
                    }
                    "up" -> {
                        composer.startReplaceGroup(1567683298)
                        val style = Pair(
                            d2.u_2((composer.consume(LocalAppColors.local) as AppColors).exchangeUp),
                            DrawableIds.exchange_up
                        )
                        composer.endReplaceGroup()
                        style
                    }
                    "stable" -> {
                        composer.startReplaceGroup(1567686858)
                        val style = Pair(
                            d2.u_2((composer.consume(LocalAppColors.local) as AppColors).exchangeStable),
                            DrawableIds.exchange_stable
                        )
                        composer.endReplaceGroup()
                        style
                    }
                    else -> {
                        // The fallback group stays empty because no composition local is read. Its
                        // pair uses d2.u_2.k with the stable drawable.
                        composer.startReplaceGroup(1353879667)
                        composer.endReplaceGroup()
                        Pair(d2.u_2(d2.u_2.k), DrawableIds.exchange_stable)
                    }
                }
                // textColor is used for the ratio text, the icon filter and the value text, so all
                // three follow the direction.
                val textColor = directionStyle.first.a
                val icon = directionStyle.second
                val rowAlignment = w1.c_2.a_2.k
                val rowModifier = androidx.compose.foundation.layout.f_2.g(1.0f, modifierCompanion)
                // This row node holds the name, a spacer, the ratio, a spacer and the icon, and is
                // closed by the first endNode after the icon.
                val rowPolicy = j0.l1_2.a(j0.b_2.a, rowAlignment, composer, 48)
                val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                val rowLocals = composer.currentCompositionLocalMap
                val rowNodeModifier = androidx.compose.ui.c_2.d(composer, rowModifier)
                if (composer.applier == null) {
                    androidx.compose.runtime.y_2.c()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                lv.h0_2.J(composer, rowPolicy, setMeasurePolicy)
                lv.h0_2.J(composer, rowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    a0.p0_2.l(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                lv.h0_2.J(composer, rowNodeModifier, setModifier)
                val name = exchange.name
                // A null name is shown as empty text.
                i1.dc_2.b(
                    name ?: "", null, (composer.consume(LocalAppColors.local) as AppColors).exchangeName,
                    MenuUtils.spToTextUnit(MenuUtils.minPercentToDp(4.0f)), null,
                    FontUtils.toFontWeight("bold"), 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 130994
                )
                androidx.leanback.widget.a0_2.f(
                    composer,
                    androidx.compose.foundation.layout.f_2.u(MenuUtils.minPercentToDp(2.0f), modifierCompanion)
                )
                // The ratio is shown as its string form followed by a percent sign; for example, a
                // ratio of 1.5 prints "1.5%".
                i1.dc_2.b(
                    "${exchange.ratio}%", null, textColor,
                    MenuUtils.spToTextUnit(MenuUtils.minPercentToDp(3.5f)), null,
                    FontUtils.toFontWeight("medium"), 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 130994
                )
                PercentSpacer(1.5f, modifierCompanion, composer)
                // The drawable id chosen with the direction is loaded here and drawn with a filter
                // built from textColor.
                val iconPainter = c3.b_2.a(icon, 0, composer)
                val iconFilter = d2.n_2(textColor, 5)
                d0.s0_2.a(
                    iconPainter, "direction",
                    androidx.compose.foundation.layout.f_2.q(padding, modifierCompanion),
                    null, null, 0.0f, iconFilter, composer, 432, 56
                )
                // This closes the row, so the value text that follows is emitted in the column
                // below it.
                composer.endNode()
                val value = exchange.value
                // A null value is shown as empty text; at minPercentToDp(6.0f) it is the largest
                // text in the cell.
                i1.dc_2.b(
                    value ?: "", null, textColor,
                    MenuUtils.spToTextUnit(MenuUtils.minPercentToDp(6.0f)), null,
                    FontUtils.toFontWeight("bold"), 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 130994
                )
                // This closes the column node that was opened only for a non-null entry.
                composer.endNode()
            }
            // These calls close the inner group, then the box node, then the outer group,
            // reversing the order in which they were opened.
            composer.endReplaceGroup()
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            // When skipped, the previously emitted cell is left as it is.
            composer.skipToGroupEnd()
        }
    }
}
