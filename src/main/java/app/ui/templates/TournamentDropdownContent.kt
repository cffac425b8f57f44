/*
 * Composable content for a dropdown of live-score tournaments. It emits an anchor row, marked with
 * menuAnchor, that shows the view model's selected tournament name or a localized fallback,
 * followed by a down-arrow icon in the header text colour. It then composes an ExposedDropdownMenu
 * whose visibility reads expanded and whose items come from TournamentDropdownItems2. The row node
 * is closed before the menu is composed, so the menu is not a child of the row.
 */
package app.ui.templates

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.livescore.LiveScoreViewModel
import app.menu2.adaptiveSize
import app.menu2.scaledWidth
import app.menu2.toSp
import app.di.DrawableIds
import app.di.Strings
import components.PercentSpacer
import app.ui.typography.AppColors
import app.ui.typography.LocalAppColors
import app.ui.typography.fontFamilyFor
import com.brivotor.core.domain.model.LiveScore

class TournamentDropdownContent(
    private val expanded: MutableState<Boolean>,
    private val tournaments: List<LiveScore.Tournament>,
    private val viewModel: LiveScoreViewModel
) : Function3<i1.f5_2, Composer, Int, Unit> {

    override fun invoke(
        scope: i1.f5_2,
        composer: Composer,
        changed: Int
    ) {
        // If bits 6 are unset, it asks the composer whether scope changed (by equality when bit 8
        // is clear, by instance otherwise) and ORs in 4 for changed or 2 for unchanged.
        val changed2 = if (changed and 6 == 0) {
            changed or (if (if (changed and 8 == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2)
        } else changed
        // With changed=16 and an unchanged scope, changed2 is 16 or 2 = 18, so a skipping composer
        // skips the body; a changed scope sets 4 instead, and the body runs.
        if (changed2 and 19 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Anchor row: selected tournament name followed by the dropdown arrow
            val arrangement = j0.b_2.g
            val verticalAlignment = w1.c_2.a_2.k
            val modifier = Modifier
            val anchorModifier = with(scope) { androidx.compose.foundation.layout.f_2.g(1.0f, modifier).menuAnchor() }
            val verticalPadding = adaptiveSize(1.25f)
            val rowModifier = androidx.compose.foundation.layout.e_2.h(anchorModifier, adaptiveSize(2.5f), verticalPadding)
            val measurePolicy = j0.l1_2.a(arrangement, verticalAlignment, composer, 54)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = androidx.compose.ui.c_2.d(composer, rowModifier)
            val constructor = w2.g_2.a_2.b_5
            if (composer.applier == null) {
                androidx.compose.runtime.y_2.c()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            lv.h0_2.J(composer, measurePolicy, w2.g_2.a_2.f)
            lv.h0_2.J(composer, localMap, w2.g_2.a_2.e_4)
            val setCompositeKeyHash = w2.g_2.a_2.g
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                a0.p0_2.l(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            lv.h0_2.J(composer, materializedModifier, w2.g_2.a_2.d_4)
            // getSelectedTournament may return null or a tournament without a name; in either case
            // the Strings.super_lig text is shown.
            val name = viewModel.getSelectedTournament()?.name
            composer.startReplaceGroup(1274035928)
            val tournamentName = name ?: androidx.leanback.widget.a0_2.K(Strings.super_lig, composer)
            composer.endReplaceGroup()
            val colorsLocal = LocalAppColors.local
            val textColor = (composer.consume(colorsLocal) as AppColors).liveScoreHeaderText
            val fontSize = toSp(adaptiveSize(3.5f))
            val fontFamily = fontFamilyFor("bold")
            if (!(1.0f > 0.0)) {
                k0.a_2.a("invalid weight; must be greater than zero")
            }
            i1.dc_2.b(
                tournamentName, androidx.compose.foundation.b_2.a(j0.p1_2.a.a(1.0f, modifier), 62), textColor,
                fontSize, null, fontFamily, 0L, null, 0L, 3, false, 1, 0, null, null, composer, 0, 3120, 120752
            )
            PercentSpacer(1.25f, modifier, composer)
            val painter = c3.b_2.a(DrawableIds.live_score_down, 0, composer)
            val iconModifier = androidx.compose.foundation.layout.f_2.q(adaptiveSize(3.2f), modifier)
            // The arrow's tint reads the same header text colour as the name, so the arrow and the
            // text always match.
            val iconTint = (composer.consume(colorsLocal) as AppColors).liveScoreHeaderText
            d0.s0_2.a(painter, "", iconModifier, null, null, 0.0f, d2.n_2(iconTint, 5), composer, 48, 56)
            // Closes the anchor row, so the menu below is composed beside the row in this scope.
            composer.endNode()
            // Dropdown menu listing the tournaments
            val isExpanded = expanded.value
            // The dismiss lambda is remembered and rebuilt only when the expanded state object
            // changes; it sets expanded to false, so a dismiss closes the menu through the same
            // state that drives isExpanded.
            composer.startReplaceGroup(-135856498)
            val expandedChanged = composer.changed(expanded)
            var onDismiss = composer.rememberedValue()
            if (expandedChanged || onDismiss == Composer.Empty) {
                onDismiss = { expanded.value = false }
                composer.updateRememberedValue(onDismiss)
            }
            @Suppress("UNCHECKED_CAST")
            val dismissAction = onDismiss as () -> Unit
            composer.endReplaceGroup()
            // The menu runs as a composable with this composer; the arguments the compiled call left
            // unset keep ExposedDropdownMenu's defaults.
            val menuBackground = (composer.consume(colorsLocal) as AppColors).liveScoreDropdownBackground
            // The item content receives the same expanded state, tournament list and view model as
            // this anchor.
            val menuItems = s1.g_2.b(-750870713, TournamentDropdownItems2(expanded, tournaments, viewModel), composer)
            composer.compose { scope.ExposedDropdownMenu(
                isExpanded, dismissAction,
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.f_2.u(scaledWidth(0.5f), modifier),
                    menuBackground, d2.p0_2.a
                ),
                content = @Suppress("UNCHECKED_CAST") (menuItems as @Composable ColumnScope.() -> Unit)
            ) }
        }
    }

}
