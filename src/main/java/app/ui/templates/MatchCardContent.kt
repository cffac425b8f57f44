/*
 * Composes a match row from three children, each placed by one of the references from
 * swipeState.c(): a home row of name and logo, a score box, and an away row of logo and name. The
 * home and away placement blocks are remembered per score reference, while the score box block is
 * remembered once. Each child node is opened with startReusableNode, given its measure policy,
 * locals, key hash and modifier in that order, filled, and closed with endNode. showScore switches
 * the score box between the live score in live colours and statusText in idle colours.
 */
package app.ui.templates

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.c_2
import app.menu2.MenuUtils
import app.ui.palette.LiveScoreTextColor
import app.ui.typography.FontUtils
import app.ui.typography.LocalAppColors
import com.brivotor.core.domain.model.Fixture
import i1.dc_2
import kotlin.jvm.internal.Lambda
import w2.g_2
import z3.k_2

/**
 * showScore chooses live or idle styling, and statusText replaces the score only when showScore is
 * false. If match is null, names and scores become empty strings and the logos receive null.
 */
class MatchCardContent(
    private val expandedState: MutableState<Unit>,
    private val swipeState: k_2,
    private val onClick: () -> Unit,
    private val showScore: Boolean,
    private val match: Fixture.FixtureData.Match?,
    private val statusText: String,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the low two change bits equal 2 and the composer is skipping; for
        // example, changed 3 always runs.
        if ((changed and 0x3) != 0x2 || !composer.skipping) {

            expandedState.value = Unit
            val swipeScope = swipeState
            swipeScope.d()

            //main group
            composer.startReplaceGroup(-551125292)

            // The three references from c() go to the home row, the score box and the away row, in
            // that order; the home and away blocks also take the score reference.
            val (homeRef, scoreRef, awayRef) = swipeScope.c()

            val spacedBy = j0.b_2.i(MenuUtils.minPercentToDp(1f))
            val alignment = w1.c_2.a_2.k
            val modifier = Modifier

            // Home team row, constrained against the score box
            composer.startReplaceGroup(-1818887987)
            // The home block is rebuilt only when scoreRef differs from the last composition or
            // the slot is still empty, as on the first composition; otherwise the stored block is
            // reused.
            val homeChanged = composer.changed(scoreRef)
            var remember = composer.rememberedValue()
            val empty = Composer.Empty
            if (homeChanged || remember === empty) {
                remember = RelativeConstraintBlock(scoreRef)
                composer.updateRememberedValue(remember)
            }
            @Suppress("UNCHECKED_CAST")
            val function1 = remember as Function1<Any?, Unit>
            composer.endReplaceGroup()

            val inner = k_2.a(modifier, homeRef, function1)
            val rowMeasureMeasurePolicy = j0.l1_2.a(spacedBy, alignment, composer, 48)

            // The 64-bit composite key hash is reduced to an Int so it can be compared with the
            // remembered value further down.
            val hashCode = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val currentLocalMap = composer.currentCompositionLocalMap
            val composed = c_2.d(composer, inner)
            val nodeFactory = g_2.a_2.b_5

            if (composer.applier == null) {
                androidx.compose.runtime.y_2.c()
            }

            composer.startReusableNode()

            // The first composition creates a node with nodeFactory and later ones reuse the
            // existing node; the matching endNode closes it after its children.
            if (composer.inserting) composer.createNode(nodeFactory) else composer.useNode()

            val setMeasurePolicy = g_2.a_2.f
            // Measure policy, local map, key hash and modifier are applied to the current node in
            // this order, each paired with a setter taken from g_2.a_2.
            lv.h0_2.J(composer, rowMeasureMeasurePolicy, setMeasurePolicy)
            val setLocalMap = g_2.a_2.e_4
            lv.h0_2.J(composer, currentLocalMap, setLocalMap)

            val setKeyHash = g_2.a_2.g
            // The key hash is written only on insertion or when it differs from the stored value,
            // so unchanged rows skip the write.
            if (composer.inserting || composer.rememberedValue() != hashCode) {
                a0.p0_2.l(hashCode, composer, hashCode, setKeyHash)
            }

            val setModifier = g_2.a_2.d_4
            lv.h0_2.J(composer, composed, setModifier)

            // home team name
            val text = match?.homeTeamName ?: ""
            // MenuUtils.minPercentToDp(3.5f), converted to a text unit, sets the name size on both
            // sides.
            val s = MenuUtils.spToTextUnit(MenuUtils.minPercentToDp(3.5f))
            val local = composer.consume(LocalAppColors.local).teamNameColor
            val fontWeight = FontUtils.toFontWeight("regular")

            // The name's modifier is built from the 30 percent value, and its one-line limit
            // matches the away name.
            dc_2.b(
                text,
                androidx.compose.foundation.b_2.a(
                    androidx.compose.foundation.layout.f_2.u(
                        MenuUtils.minPercentToDp(30f), modifier
                    ),
                    62
                ), local, s, null, fontWeight, 0L, s3.h_2(6),
                0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122288
            )

            //home team logo
            d0.s0_2.a(
                o9.s_2.a(match?.homeTeamLogo, composer, 0), "homeTeamLogo",
                androidx.compose.foundation.layout.f_2.q(MenuUtils.minPercentToDp(5f), modifier),
                null, null, 0f, null, composer, 48, 120
            )

            // This closes the home row; its name and logo are its only children.
            composer.endNode()

            // Score box
            val horizontalAlignmentCol = w1.c_2.a_2.e
            val scoreBoxBase = androidx.compose.foundation.layout.f_2.u(MenuUtils.minPercentToDp(11f), modifier)
            // Both score backgrounds are read from LocalAppColors on each run, but only one is
            // used, chosen by showScore.
            val liveBackground = d2.u_2(composer.consume(LocalAppColors.local).liveScoreBackground)
            val idleBackground = d2.u_2(composer.consume(LocalAppColors.local).scoreBackground)
            val isNotLiveMatch = !showScore
            val background = if (isNotLiveMatch) idleBackground else liveBackground
            val shape = q0.i_2.a(15)
            val scoreBoxModifier = androidx.compose.foundation.a_2.b(scoreBoxBase, background.a, shape)

            composer.startReplaceGroup(-1818828728)
            var rememberScore = composer.rememberedValue()
            // There is no key here: the score block takes no arguments, so it is stored once on
            // the first composition and reused after that.
            if (rememberScore === empty) {
                rememberScore = ScoreBoxConstraints
                composer.updateRememberedValue(rememberScore)
            }
            @Suppress("UNCHECKED_CAST")
            val scoreConstraints = rememberScore as Function1<Any?, Unit>
            composer.endReplaceGroup()

            val scoreInner = k_2.a(scoreBoxModifier, scoreRef, scoreConstraints)
            val boxMeasurePolicy = j0.g_2.d(horizontalAlignmentCol, false)

            val hashCodeComp = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val currentCompositionContext = composer.currentCompositionLocalMap
            val pineNode1 = c_2.d(composer, scoreInner)

            if (composer.applier == null) {
                androidx.compose.runtime.y_2.c()
            }

            composer.startReusableNode()

            if (composer.inserting) composer.createNode(nodeFactory) else composer.useNode()

            lv.h0_2.J(composer, boxMeasurePolicy, setMeasurePolicy)
            lv.h0_2.J(composer, currentCompositionContext, setLocalMap)

            if (composer.inserting || composer.rememberedValue() != hashCodeComp) {
                a0.p0_2.l(hashCodeComp, composer, hashCodeComp, setKeyHash)
            }

            lv.h0_2.J(composer, pineNode1, setModifier)

            // score, or the status text while the match is not live
            val innerText: Any = match?.homeScore ?: ""
            val innerText2: Any = match?.awayScore ?: ""
            val middleText = "${innerText}-${innerText2}"

            // When showScore is false, statusText is shown instead; middleText is still built but
            // not displayed.
            val if2 = if (isNotLiveMatch) { statusText } else { middleText }

            val s2 = MenuUtils.spToTextUnit(MenuUtils.minPercentToDp(3.2f))
            val liveTextColor = d2.u_2(LiveScoreTextColor)
            val idleTextColor = d2.u_2(composer.consume(LocalAppColors.local).scoreTextColor)
            // Live text uses the fixed LiveScoreTextColor, and idle text uses scoreTextColor from
            // the theme.
            val local2 = if (isNotLiveMatch) idleTextColor else liveTextColor

            val innerModifier = androidx.compose.foundation.layout.e_2
                .k(modifier, 0f, 0f, 0f, MenuUtils.minPercentToDp(0.5f).value, 7)
            val fontWeight2 = FontUtils.toFontWeight("regular")

            dc_2.b(
                if2,
                innerModifier,
                local2.a,
                s2,
                null,
                fontWeight2,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                130992
            )

            composer.endNode()

            // Away team row, constrained against the score box
            val rowSpaceByElement1 = j0.b_2.i(MenuUtils.minPercentToDp(1f))

            composer.startReplaceGroup(-1818788115)
            // Like the home block, the away block is keyed on scoreRef and rebuilt only when it
            // changes or the slot is empty.
            val awayChanged = composer.changed(scoreRef)
            var remember2 = composer.rememberedValue()
            if (awayChanged || remember2 === empty) {
                remember2 = AwayTeamConstraints(scoreRef)
                composer.updateRememberedValue(remember2)
            }
            @Suppress("UNCHECKED_CAST")
            val function12 = remember2 as Function1<Any?, Unit>
            composer.endReplaceGroup()

            // The away row is placed by awayRef and holds the logo followed by a nested box for
            // the name, the reverse of the home row order.
            val inner2 = k_2.a(modifier, awayRef, function12)
            val rowMeasureMeasurePolicy2 = j0.l1_2.a(rowSpaceByElement1, alignment, composer, 48)
            val hashCode2 = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val currentCompositionContext2 = composer.currentCompositionLocalMap
            val pineNode12 = c_2.d(composer, inner2)

            if (composer.applier == null) {
                androidx.compose.runtime.y_2.c()
            }

            composer.startReusableNode()
            if (composer.inserting) composer.createNode(nodeFactory) else composer.useNode()

            lv.h0_2.J(composer, rowMeasureMeasurePolicy2, setMeasurePolicy)
            lv.h0_2.J(composer, currentCompositionContext2, setLocalMap)

            if (composer.inserting || composer.rememberedValue() != hashCode2) {
                a0.p0_2.l(hashCode2, composer, hashCode2, setKeyHash)
            }
            lv.h0_2.J(composer, pineNode12, setModifier)

            //away team logo
            d0.s0_2.a(
                o9.s_2.a(match?.awayTeamLogo, composer, 0), "awayTeamLogo",
                androidx.compose.foundation.layout.f_2.q(MenuUtils.minPercentToDp(5f), modifier),
                null, null, 0f, null, composer, 48, 120
            )

            //away team name
            val composableBox = w1.c_2.a_2.a
            // The nested box takes the plain modifier and no reference; it sits inside the away
            // row node opened above.
            val boxMeasurePolicy2 = j0.g_2.d(composableBox, false)

            val hashCog = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val currentCompositionContext3 = composer.currentCompositionLocalMap
            val pineNode13 = c_2.d(composer, modifier)

            if (composer.applier == null) {
                androidx.compose.runtime.y_2.c()
            }
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(nodeFactory) else composer.useNode()

            lv.h0_2.J(composer, boxMeasurePolicy2, setMeasurePolicy)
            lv.h0_2.J(composer, currentCompositionContext3, setLocalMap)

            if (composer.inserting || composer.rememberedValue() != hashCog) {
                a0.p0_2.l(hashCog, composer, hashCog, setKeyHash)
            }

            lv.h0_2.J(composer, pineNode13, setModifier)

            val text4 = match?.awayTeamName ?: ""
            val s4 = MenuUtils.spToTextUnit(MenuUtils.minPercentToDp(3.5f))
            val local4 = composer.consume(LocalAppColors.local).teamNameColor
            val fontWeight4 = FontUtils.toFontWeight("regular")

            // Unlike the home name, the eighth argument is null instead of s3.h_2(6), and the last
            // mask is 122800 rather than 122288.
            dc_2.b(
                text4,
                androidx.compose.foundation.b_2.a(
                    androidx.compose.foundation.layout.f_2.u(
                        MenuUtils.minPercentToDp(30f),
                        modifier
                    ),
                    62
                ),
                local4,
                s4,
                null,
                fontWeight4,
                0L,
                null,
                0L,
                0,
                false,
                1,  // maxlines
                0,
                null,
                null,
                composer,
                0,
                3072,
                122800
            )

            // The first endNode closes the name box and the second closes the away row; then the
            // main replace group opened at the top ends.
            composer.endNode()
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
