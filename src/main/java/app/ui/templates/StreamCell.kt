/*
 * Composes one stream entry as a clickable row: a badge column when the stream has text, then a
 * title cell when the stream has a title. Each layout node is emitted by hand. The code starts a
 * reusable node, creates it on insertion or reuses the existing one, sets its measure policy,
 * composition locals, composite key and modifier, and later closes it with endNode. Nodes nest as
 * row, then column, then badge box, so the endNode calls close box, column and row in that order.
 * Badge and title colors are picked from AppColors by the selected and dimmed flags.
 */
package app.ui.templates

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.brivotor.core.domain.cellmodel.CellData
import com.brivotor.core.domain.model.CardData
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Stream
import i1.dc_2
import app.ui.typography.AppColors
import app.di.R
import app.menu2.MenuUtils as ComposeUtils
import vt.TextMetrics
import app.cell.CardCells

class StreamCell(
    private val selected: Boolean,
    private val config: Config,
    private val stream: Stream?,
    private val colors: AppColors,
    private val dimmed: Boolean,
    private val textStyle: l3.s_2,
    private val contentColor: Long,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips when the low two change bits equal 2 and the composer can skip. For example,
        // changed = 2 skips, while changed = 3 gives 3 and recomposes.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val rowArrangement = j0.b_2.i(ComposeUtils.scaled(4.0f))
            val rowModifier = androidx.compose.foundation.layout.f_2.g(
                1.0f,
                androidx.compose.foundation.layout.e_2.g(ComposeUtils.scaled(4.0f), Modifier)
            )

            composer.startReplaceGroup(-233911022)
            val clickChanged = composer.changed(selected) or composer.changedInstance(config)
            var onClick = composer.rememberedValue()
            // The click handler is rebuilt only on first composition or when selected or the
            // config instance changes. Otherwise the row keeps the same handler across
            // recompositions.
            if (clickChanged || onClick === Composer.Empty) {
                onClick = StreamCellClick(selected, config)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            // The remembered handler is combined with rowModifier, and the result becomes the row
            // node's modifier below.
            val clickableModifier = androidx.lifecycle.v0_2.z(rowModifier, onClick as Function0<*>)

            // Row holding the live badge and the title
            val rowPolicy = j0.l1_2.a(rowArrangement, w1.c_2.a_2.j, composer, 0)
            // The composite key hash is written to the node only when inserting or when the stored
            // value differs, as checked a few lines below.
            val rowKey = composer.compositeKeyHashCode.hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            val rowNodeModifier = androidx.compose.ui.c_2.d(composer, clickableModifier)
            val createNode = w2.g_2.a_2.b_5
            if (composer.applier == null) {
                androidx.compose.runtime.y_2.c()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On first composition a new node is created with createNode. On recomposition the
            // node already at this slot is reused.
            if (composer.inserting) {
                composer.createNode(createNode)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = w2.g_2.a_2.f
            lv.h0_2.J(composer, rowPolicy, setMeasurePolicy)
            val setLocals = w2.g_2.a_2.e_4
            lv.h0_2.J(composer, rowLocals, setLocals)
            val setCompositeKey = w2.g_2.a_2.g
            if (composer.inserting || composer.rememberedValue() != rowKey) {
                a0.p0_2.l(rowKey, composer, rowKey, setCompositeKey)
            }
            val setModifier = w2.g_2.a_2.d_4
            lv.h0_2.J(composer, rowNodeModifier, setModifier)

            // The badge depends on stream.text and the title on the same stream's title. A null
            // stream skips both, leaving an empty clickable row.
            val str = stream?.text

            // Separate replace groups around each optional part keep the slot layout consistent
            // when a part appears or disappears between compositions.
            composer.startReplaceGroup(290438250)
            val card: CardData? = stream
            if (str != null) {
                // Column with the badge box and the optional "watch live" label
                val columnPolicy = j0.p_2.a(j0.b_2.i(ComposeUtils.scaled(1.0f)), w1.c_2.a_2.m, composer, 0)
                val columnKey = composer.compositeKeyHashCode.hashCode()
                val columnLocals = composer.currentCompositionLocalMap
                val columnNodeModifier = androidx.compose.ui.c_2.d(composer, Modifier)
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
                lv.h0_2.J(composer, columnPolicy, setMeasurePolicy)
                lv.h0_2.J(composer, columnLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != columnKey) {
                    a0.p0_2.l(columnKey, composer, columnKey, setCompositeKey)
                }
                lv.h0_2.J(composer, columnNodeModifier, setModifier)

                val clippedModifier = a2.g_2.j(Modifier, q0.i_2.b(ComposeUtils.scaled(0.5f)))
                // Background precedence is selected first, then dimmed, then plain. For example,
                // selected = false and dimmed = true picks liveBadgeHighlightedBackground.
                val i = if (!selected) {
                    if (dimmed) {
                        colors.liveBadgeHighlightedBackground
                    } else {
                        colors.liveBadgeBackground
                    }
                } else {
                    colors.liveBadgeSelectedBackground
                }
                val badgeModifier = androidx.compose.foundation.layout.e_2.i(
                    androidx.compose.foundation.a_2.b(clippedModifier, i, d2.p0_2.a),
                    ComposeUtils.scaled(1.0f),
                    0.0f,
                    2
                )

                val boxPolicy = j0.g_2.d(w1.c_2.a_2.a, false)
                val boxKey = composer.compositeKeyHashCode.hashCode()
                val boxLocals = composer.currentCompositionLocalMap
                val boxNodeModifier = androidx.compose.ui.c_2.d(composer, badgeModifier)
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
                lv.h0_2.J(composer, boxPolicy, setMeasurePolicy)
                lv.h0_2.J(composer, boxLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != boxKey) {
                    a0.p0_2.l(boxKey, composer, boxKey, setCompositeKey)
                }
                lv.h0_2.J(composer, boxNodeModifier, setModifier)

                // Badge text color follows selected only; dimmed has no effect on it.
                val textColor = if (!selected) colors.liveBadgeText else colors.liveBadgeSelectedText
                val lineHeight = app.menu2.lineHeightFor(t3.p_2(contentColor).unit)

                dc_2.b(
                    str,
                    null,
                    textColor,
                    contentColor,
                    null,
                    textStyle,
                    0L,
                    null,
                    lineHeight,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    129970
                )
                // Closes the badge box node. The column stays open so the optional label becomes
                // its second child.
                composer.endNode()

                composer.startReplaceGroup(577088616)
                // The label from R.string.watch_live is added only for a selected stream.
                if (selected) {
                    dc_2.b(
                        androidx.leanback.widget.a0_2.K(
                            R.string.watch_live,
                            composer
                        ),
                        null,
                        colors.watchLiveText,
                        ComposeUtils.toSp(ComposeUtils.scaled(3.0f)),
                        null,
                        textStyle,
                        0L,
                        null,
                        TextMetrics.lineHeight(3.0f),
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        129970
                    )
                }
                composer.endReplaceGroup()
                // Closes the column opened for the badge.
                composer.endNode()
            }

            composer.endReplaceGroup()

            // card is the same stream typed as CardData. The title therefore shows whenever the
            // stream has a title, even without badge text.
            val str2 = card?.title

            composer.startReplaceGroup(290511405)
            if (str2 != null) {
                // Title color uses the same precedence as the badge: selected, then dimmed, then
                // streamTitle.
                val i = if (!selected) {
                    if (dimmed) {
                        colors.streamTitleHighlighted
                    } else {
                        colors.streamTitle
                    }
                } else {
                    colors.streamTitleSelected
                }
                val hex = ComposeUtils.toHexColor(i)
                // Both title colors on the passed config are overwritten with the chosen hex color
                // before the cell is built. The change stays on that Config object after this call
                // and is rewritten on each composition.
                config.title.fontColorDark = hex
                config.title.fontColorLight = hex
                CardCells.cardCell(
                    CellData(config = config, cardData = card),
                    null,
                    composer,
                    0,
                    2
                )
            }
            composer.endReplaceGroup()
            // Closes the row node, after the title cell has been added as its last child.
            composer.endNode()
        }
    }
}
