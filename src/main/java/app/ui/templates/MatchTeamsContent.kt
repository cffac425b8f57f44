/*
 * Draws one match line from three laid-out pieces: a home row of name and logo, a central score
 * box, and an away row of logo and boxed name. Each pass either skips or re-emits every node in a
 * fixed order inside one replace group, so slots line up between compositions. Both team rows get
 * constraint blocks built from layoutId2, the id given to the score box, and remembered until that
 * id changes. isReversed alone picks the score box's text, background and text color.
 */
package app.ui.templates

import app.motion.p0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui.palette.ScoreTextColor
import app.menu2.dpToSp
import app.menu2.responsiveDp
import app.ui.typography.LocalAppColors
import app.ui.typography.appFontFamily
import com.brivotor.core.domain.model.CurrentMatches
import i1.dc_2
import kotlin.jvm.internal.Lambda
import lu.f0_2
import lv.h0_2
import zu.a_2
import zu.l_2
import zu.p_2

class MatchTeamsContent(
    private val expandedState: MutableState<Unit>,
    private val constraints: z3.k_2,
    private val onClick: a_2,
    private val isReversed: Boolean,
    private val match: CurrentMatches.CurrentMatch?,
    private val placeholderText: String,
) : Lambda<Any?>(2), p_2 {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        // Changed 2 with a skipping composer keeps the last output; any other low-two-bit value
        // re-emits all three pieces.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            expandedState.value = Unit
            val scope = constraints
            scope.d()
            // Closed at the very end after all nodes; every node start and group in between must
            // stay paired or later slots shift.
            composer.startReplaceGroup(1152985858)
            // Three references created on the same scope: home row, score box, away row
            scope.c()
            val layoutId1 = scope.b()
            val layoutId2 = scope.b()
            val layoutId3 = scope.b()
            val arrangement = j0.b_2.i(responsiveDp(1.0f))
            val verticalAlignment = w1.c_2.a_2.k

            // Home team: name followed by its logo
            composer.startReplaceGroup(1007029759)
            // The home block depends on the score box's id, so it is rebuilt only when layoutId2
            // differs from the last pass or on first composition; otherwise the stored block is
            // reused.
            val scoreRefChanged = composer.changed(layoutId2)
            var homeConstraints = composer.rememberedValue()
            if (scoreRefChanged || homeConstraints === Composer.Empty) {
                homeConstraints = HomeTeamConstraints(layoutId2)
                composer.updateRememberedValue(homeConstraints)
            }
            composer.endReplaceGroup()
            val homeRowModifier = z3.k_2.a(Modifier, layoutId1, homeConstraints as l_2)
            val homeRowPolicy = j0.l1_2.a(arrangement, verticalAlignment, composer, 48)
            // Key hash, composition locals and the materialized modifier are read before the node
            // opens, then written into it below in policy, locals, hash, modifier order.
            val homeRowHash = composer.compositeKeyHashCode.hashCode()
            val homeRowLocals = composer.currentCompositionLocalMap
            val homeRowMaterialized = androidx.compose.ui.c_2.d(composer, homeRowModifier)
            // nodeFactory and the setter references read here are reused for all four nodes
            // emitted below.
            val nodeFactory = w2.g_2.a_2.b_5
            if (composer.applier == null) {
                androidx.compose.runtime.y_2.c()
            }
            // On first insertion a new node comes from nodeFactory; on later passes the node
            // already at this slot is reused and only updated.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = w2.g_2.a_2.f
            h0_2.J(composer, homeRowPolicy, setMeasurePolicy)
            val setLocals = w2.g_2.a_2.e_4
            h0_2.J(composer, homeRowLocals, setLocals)
            val setKeyHash = w2.g_2.a_2.g
            // The key hash is written only for a new node or when it differs from the value
            // rememberedValue returns, so unchanged passes skip the write.
            if (composer.inserting || composer.rememberedValue() != homeRowHash) {
                p0_2.l(homeRowHash, composer, homeRowHash, setKeyHash)
            }
            val setModifier = w2.g_2.a_2.d_4
            h0_2.J(composer, homeRowMaterialized, setModifier)
            // A null match or name gives an empty string, so the text call always gets a String.
            val content = match?.homeTeamName ?: ""
            // Both team names use responsiveDp(3.5f) converted by dpToSp; the score text uses
            // 3.2f.
            val homeNameSize = dpToSp(responsiveDp(3.5f))
            val homeNameColor = composer.consume(LocalAppColors.local).matchTeamText
            dc_2.b(
                content,
                androidx.compose.foundation.b_2.a(
                    androidx.compose.foundation.layout.f_2.u(responsiveDp(35.0f), Modifier),
                    62
                ),
                homeNameColor, homeNameSize, null, appFontFamily("regular"), 0L, s3.h_2(6), 0L, 0, false, 1, 0,
                null, null, composer, 0, 3072, 122288
            )
            d0.s0_2.a(
                o9.s_2.a(match?.homeTeamLogo, composer, 0), "homeTeamLogo",
                androidx.compose.foundation.layout.f_2.q(responsiveDp(5.0f), Modifier),
                null, null, 0.0f, null, composer, 48, 120
            )
            // Closes the home row; the name text and logo emitted above are its children.
            composer.endNode()

            // Score box: the score when isReversed is set, otherwise placeholderText
            val boxAlignment = w1.c_2.a_2.e
            val boxSizeModifier = androidx.compose.foundation.layout.f_2.u(responsiveDp(11.0f), Modifier)
            val activeBackground = composer.consume(LocalAppColors.local).activeScoreBackground
            val inactiveBackground = composer.consume(LocalAppColors.local).inactiveScoreBackground
            // isReversed set gives the active background and unset the inactive one; the same flag
            // drives the text and its color below.
            val boxBackground = if (!isReversed) inactiveBackground else activeBackground
            val boxShape = q0.i_2.a(15)
            val boxModifier = androidx.compose.foundation.a_2.b(boxSizeModifier, boxBackground, boxShape)
            composer.startReplaceGroup(1007085174)
            // This block takes no inputs, so it is stored on first composition and the same object
            // is returned on every later pass.
            var scoreConstraints = composer.rememberedValue()
            if (scoreConstraints === Composer.Empty) {
                scoreConstraints = ScoreBoxConstraints
                composer.updateRememberedValue(scoreConstraints)
            }
            composer.endReplaceGroup()
            val scoreBoxModifier = z3.k_2.a(boxModifier, layoutId2, scoreConstraints as l_2)
            val boxPolicy = j0.g_2.d(boxAlignment, false)
            val boxHash = composer.compositeKeyHashCode.hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = androidx.compose.ui.c_2.d(composer, scoreBoxModifier)
            if (composer.applier == null) {
                androidx.compose.runtime.y_2.c()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            h0_2.J(composer, boxPolicy, setMeasurePolicy)
            h0_2.J(composer, boxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                p0_2.l(boxHash, composer, boxHash, setKeyHash)
            }
            h0_2.J(composer, boxMaterialized, setModifier)
            val homeScore: Any = match?.homeScore ?: ""
            val awayScore: Any = match?.awayScore ?: ""
            // Home 2 and away 1 give "2-1"; a null match gives "-", since both sides fall back to
            // empty strings.
            val score = "$homeScore-$awayScore"
            // With isReversed false the score string is built but unused, and placeholderText is
            // shown.
            val text = if (!isReversed) placeholderText else score
            val scoreSize = dpToSp(responsiveDp(3.2f))
            // ScoreTextColor is fixed, while the inactive color comes from the current
            // LocalAppColors.
            val activeTextColor = ScoreTextColor
            val inactiveTextColor = composer.consume(LocalAppColors.local).inactiveScoreText
            val scoreColor = if (!isReversed) inactiveTextColor else activeTextColor
            val scoreModifier = androidx.compose.foundation.layout.e_2.k(
                Modifier, 0.0f, 0.0f, 0.0f, responsiveDp(0.5f).value, 7
            )
            val scoreFont = appFontFamily("regular")
            dc_2.b(
                text, scoreModifier, scoreColor, scoreSize, null, scoreFont, 0L, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 130992
            )
            composer.endNode()

            // Away team: logo followed by its name
            val awayArrangement = j0.b_2.i(responsiveDp(1.0f))
            composer.startReplaceGroup(1007123231)
            // Keyed on layoutId2 like the home block, so both rows are rebuilt together when the
            // score box's id changes.
            val scoreRefChangedForAway = composer.changed(layoutId2)
            var awayConstraints = composer.rememberedValue()
            if (scoreRefChangedForAway || awayConstraints === Composer.Empty) {
                awayConstraints = AwayTeamConstraints(layoutId2)
                composer.updateRememberedValue(awayConstraints)
            }
            composer.endReplaceGroup()
            // layoutId3 is attached to the away row only.
            val awayRowModifier = z3.k_2.a(Modifier, layoutId3, awayConstraints as l_2)
            val awayRowPolicy = j0.l1_2.a(awayArrangement, verticalAlignment, composer, 48)
            val awayRowHash = composer.compositeKeyHashCode.hashCode()
            val awayRowLocals = composer.currentCompositionLocalMap
            val awayRowMaterialized = androidx.compose.ui.c_2.d(composer, awayRowModifier)
            if (composer.applier == null) {
                androidx.compose.runtime.y_2.c()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            h0_2.J(composer, awayRowPolicy, setMeasurePolicy)
            h0_2.J(composer, awayRowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != awayRowHash) {
                p0_2.l(awayRowHash, composer, awayRowHash, setKeyHash)
            }
            h0_2.J(composer, awayRowMaterialized, setModifier)
            d0.s0_2.a(
                o9.s_2.a(match?.awayTeamLogo, composer, 0), "awayTeamLogo",
                androidx.compose.foundation.layout.f_2.q(responsiveDp(5.0f), Modifier),
                null, null, 0.0f, null, composer, 48, 120
            )
            // The away name sits in its own box nested inside the away row, with a plain Modifier
            // and no layout id, so only the row itself is constrained.
            val namePolicy = j0.g_2.d(w1.c_2.a_2.a, false)
            val nameHash = composer.compositeKeyHashCode.hashCode()
            val nameLocals = composer.currentCompositionLocalMap
            val nameMaterialized = androidx.compose.ui.c_2.d(composer, Modifier)
            if (composer.applier == null) {
                androidx.compose.runtime.y_2.c()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            h0_2.J(composer, namePolicy, setMeasurePolicy)
            h0_2.J(composer, nameLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != nameHash) {
                p0_2.l(nameHash, composer, nameHash, setKeyHash)
            }
            h0_2.J(composer, nameMaterialized, setModifier)
            val content2 = match?.awayTeamName ?: ""
            val awayNameSize = dpToSp(responsiveDp(3.5f))
            val awayNameColor = composer.consume(LocalAppColors.local).matchTeamText
            dc_2.b(
                content2,
                androidx.compose.foundation.b_2.a(
                    androidx.compose.foundation.layout.f_2.u(responsiveDp(35.0f), Modifier),
                    62
                ),
                awayNameColor, awayNameSize, null, appFontFamily("regular"), 0L, null, 0L, 0, false, 1, 0,
                null, null, composer, 0, 3072, 122800
            )
            // The first endNode closes the name box and the second the away row, mirroring the
            // nested starts above.
            composer.endNode()
            composer.endNode()
            // Ends the replace group opened before the three pieces.
            composer.endReplaceGroup()
        }
        return f0_2.a
    }
}
