/*
 * Composable lambda for one stream card: an outer box whose background follows the selected and
 * highlighted flags and may get a border, holding a clickable row with an optional badge column
 * and the stream title. Each layout node is emitted by hand in a fixed order: startReusableNode,
 * createNode when inserting or useNode otherwise, set up the node with the values prepared just
 * before, emit children, then endNode. Replace groups around the click handler, the badge column,
 * the watch-live label and the title let each part appear or vanish without disturbing the slots
 * that follow.
 */
package app.ui.templates

import com.brivotor.core.domain.model.CardData
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Stream
import com.brivotor.core.util.isDarkTheme as isBorderAllowed
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.menu2.adaptiveSize
import app.menu2.lineHeightFor
import app.menu2.toScaledDp
import app.menu2.toSp
import app.di.Strings
import app.menu2.scaledLineHeight
import app.ui.typography.AppColors
import app.ui.typography.LocalAppColors

class StreamCardContent(
    private val padding: Config.Padding,
    private val width: Float,
    private val selected: Boolean,
    private val highlighted: Boolean,
    private val config: Config,
    private val borderColor: Long,
    private val stream: Stream?,
    private val textFont: l3.s_2,
    private val textColor: Long
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Same skip rule as the other content lambdas: low bits equal to 2 plus a skipping
        // composer ends the group untouched.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val colors = composer.consume(LocalAppColors.local) as AppColors
            val modifier = Modifier
            val paddedModifier = androidx.compose.foundation.layout.e_2.k(
                modifier, toScaledDp(padding.left).value, 0.0f, toScaledDp(padding.right).value, 0.0f, 10
            )
            val sizedModifier = androidx.compose.foundation.layout.f_2.u(width, paddedModifier)
            // Selection outranks highlight: selected always takes the selected colour;
            // selected=false with highlighted=true takes the highlighted background.
            val cardBackground = if (!selected) {
                if (!highlighted) colors.streamCardBackground else colors.streamCardHighlightedBackground
            } else colors.streamCardSelectedBackground
            val rectangleShape = d2.p0_2.a
            val backgroundModifier = androidx.compose.foundation.a_2.b(sizedModifier, cardBackground, rectangleShape)
            // The border is used only when the cell config enables it, isBorderAllowed returns
            // true and the card is not selected, so a selected card never gets one.
            val showBorder = config.cell.borderIsActive && isBorderAllowed() && !selected
            // Both candidate modifiers extend backgroundModifier; boxModifier below keeps exactly
            // one of them.
            val borderedModifier = d0.r_2.a(backgroundModifier, 1, borderColor, rectangleShape)
            val wrappedModifier = androidx.compose.foundation.layout.f_2.w(backgroundModifier)
            val boxModifier = if (!showBorder) wrappedModifier else borderedModifier

            // Outer box
            val topStart = w1.c_2.a_2.a
            val boxPolicy = j0.g_2.d(topStart, false)
            val boxKeyHash = composer.compositeKeyHashCode.hashCode()
            val boxLocalMap = composer.currentCompositionLocalMap
            val boxMaterialized = androidx.compose.ui.c_2.d(composer, boxModifier)
            val constructor = w2.g_2.a_2.b_5
            val applier = composer.applier
            // title is set only from a non-null stream further down; a null title leaves out the
            // title text.
            var title: String? = null
            if (applier == null) {
                androidx.compose.runtime.y_2.c()
            }
            // Every startReusableNode in this lambda is matched by an endNode; the box is opened
            // first and closed last.
            composer.startReusableNode()
            // When inserting, the node is new and built from constructor; otherwise the node
            // already at this slot is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = w2.g_2.a_2.f
            lv.h0_2.J(composer, boxPolicy, setMeasurePolicy)
            val setLocalMap = w2.g_2.a_2.e_4
            lv.h0_2.J(composer, boxLocalMap, setLocalMap)
            val setCompositeKeyHash = w2.g_2.a_2.g
            // The key hash is stored only for a new node or when the remembered value differs, so
            // an unchanged hash is not rewritten on each recomposition.
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                a0.p0_2.l(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
            }
            val setModifier = w2.g_2.a_2.d_4
            lv.h0_2.J(composer, boxMaterialized, setModifier)

            // Row holding the live badge and the title
            val topArrangement = j0.b_2.a
            val rowSpacing = j0.b_2.i(adaptiveSize(4.0f))
            val rowModifier = androidx.compose.foundation.layout.f_2.g(
                1.0f, androidx.compose.foundation.layout.e_2.g(adaptiveSize(4.0f), modifier)
            )
            // The click handler is remembered in its own group and rebuilt only when selected
            // changes or config is a different instance, so the same handler object is kept across
            // otherwise unchanged recompositions.
            composer.startReplaceGroup(302751741)
            val invalid = composer.changed(selected) or composer.changedInstance(config)
            var clickHandler = composer.rememberedValue()
            if (invalid || clickHandler == Composer.Empty) {
                clickHandler = StreamCardClickHandler(selected, config)
                composer.updateRememberedValue(clickHandler)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = clickHandler as () -> Unit
            composer.endReplaceGroup()
            val contentModifier = androidx.lifecycle.v0_2.z(rowModifier, onClick)
            val rowPolicy = j0.l1_2.a(rowSpacing, w1.c_2.a_2.j, composer, 0)
            val rowKeyHash = composer.compositeKeyHashCode.hashCode()
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowMaterialized = androidx.compose.ui.c_2.d(composer, contentModifier)
            if (composer.applier == null) {
                androidx.compose.runtime.y_2.c()
            }
            // The row node repeats the box's create-or-reuse sequence with the same constructor
            // and setters, and stays nested inside the box until its endNode.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            lv.h0_2.J(composer, rowPolicy, setMeasurePolicy)
            lv.h0_2.J(composer, rowLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                a0.p0_2.l(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
            }
            lv.h0_2.J(composer, rowMaterialized, setModifier)

            // The badge text and the title both come from stream; with a null stream both children
            // are left out but the empty row is still emitted.
            val text = stream?.text
            composer.startReplaceGroup(-1236198153)
            val font = textFont
            val fontSize = textColor
            val data: CardData? = stream
            // The badge column exists only when the stream has text; its replace group lets it
            // come and go without shifting the title group after it.
            if (text != null) {
                // Badge column: badge text and, when selected, the "watch live" label
                val columnSpacing = j0.b_2.i(adaptiveSize(1.5f))
                val columnPolicy = j0.p_2.a(columnSpacing, w1.c_2.a_2.m, composer, 0)
                val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                val columnLocalMap = composer.currentCompositionLocalMap
                val columnMaterialized = androidx.compose.ui.c_2.d(composer, modifier)
                if (composer.applier == null) {
                    androidx.compose.runtime.y_2.c()
                }
                // The column node, nested in the row, holds the badge box and the optional
                // watch-live text, and is closed by the second endNode below.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                lv.h0_2.J(composer, columnPolicy, setMeasurePolicy)
                lv.h0_2.J(composer, columnLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    a0.p0_2.l(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                }
                lv.h0_2.J(composer, columnMaterialized, setModifier)
                val clippedModifier = a2.g_2.j(modifier, q0.i_2.b(adaptiveSize(0.5f)))
                // Badge colour: selected wins, then highlighted, else the default; selected=true
                // with highlighted=true still takes the selected badge background.
                val badgeBackground = if (selected) {
                    colors.streamBadgeSelectedBackground
                } else if (!highlighted) {
                    colors.streamBadgeBackground
                } else colors.streamBadgeHighlightedBackground
                val badgeModifier = androidx.compose.foundation.layout.e_2.i(
                    androidx.compose.foundation.a_2.b(clippedModifier, badgeBackground, rectangleShape),
                    adaptiveSize(1.0f), 0.0f, 2
                )
                val badgePolicy = j0.g_2.d(topStart, false)
                val badgeKeyHash = composer.compositeKeyHashCode.hashCode()
                val badgeLocalMap = composer.currentCompositionLocalMap
                val badgeMaterialized = androidx.compose.ui.c_2.d(composer, badgeModifier)
                if (composer.applier == null) {
                    androidx.compose.runtime.y_2.c()
                }
                // The badge box holds only the badge text and is closed by the first endNode
                // below.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                lv.h0_2.J(composer, badgePolicy, setMeasurePolicy)
                lv.h0_2.J(composer, badgeLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != badgeKeyHash) {
                    a0.p0_2.l(badgeKeyHash, composer, badgeKeyHash, setCompositeKeyHash)
                }
                lv.h0_2.J(composer, badgeMaterialized, setModifier)
                val badgeTextColor = if (!selected) colors.streamBadgeText else colors.streamBadgeSelectedText
                val badgeLineHeight = lineHeightFor(t3.p_2(fontSize).unit)
                i1.dc_2.b(
                    text, null, badgeTextColor, fontSize, null, font, 0L, null, badgeLineHeight, 0, false, 0, 0,
                    null, null, composer, 0, 0, 129970
                )
                // Closing the badge box first makes the watch-live label below its sibling in the
                // column rather than its child.
                composer.endNode()
                // The label has its own replace group, so toggling selected adds or removes only
                // that text.
                composer.startReplaceGroup(-234070037)
                if (selected) {
                    i1.dc_2.b(
                        androidx.leanback.widget.a0_2.K(Strings.watch_live, composer), null,
                        colors.streamWatchLiveText, toSp(adaptiveSize(3.0f)), null, font, 0L, null,
                        scaledLineHeight(3.0f), 0, false, 0, 0, null, null, composer, 0, 0, 129970
                    )
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
            composer.endReplaceGroup()
            if (data != null) {
                title = data.title
            }
            composer.startReplaceGroup(-1236132821)
            // Title colour follows the same rule as the background (selected, then highlighted,
            // then default), and its line count is capped by config.title.maxLines.
            if (title != null) {
                val titleColor = if (!selected) {
                    if (!highlighted) colors.streamTitle else colors.streamTitleHighlighted
                } else colors.streamTitleSelected
                val titleLineHeight = lineHeightFor(t3.p_2(fontSize).unit)
                val maxLines = config.title.maxLines
                i1.dc_2.b(
                    title, null, titleColor, fontSize, null, font, 0L, null, titleLineHeight, 2, false, maxLines, 0,
                    null, null, composer, 0, 48, 119730
                )
            }
            composer.endReplaceGroup()
            // The first endNode closes the row and the second closes the outer box, matching the
            // two nodes still open at this point.
            composer.endNode()
            composer.endNode()
        }
    }

}
