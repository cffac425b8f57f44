/*
 * Draws the anchor row of an exposed dropdown for picking a tournament, together with the menu
 * attached to it. The row shows the selected tournament's name, or a fallback string, next to a
 * down-arrow icon, and is made the menu anchor through menuBoxScope. The menu's open flag is read
 * from expandedState, and its dismiss callback is remembered across recompositions. Its items come
 * from TournamentDropdownItems, which gets the tournament list, the view model and the same state
 * instance.
 */
package app.ui.templates

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.brivotor.core.domain.model.LiveScore
import components.PercentSpacer
import app.di.DrawableIds
import app.di.Strings
import app.ui.StateToggleLambda
import app.ui.typography.AppColors
import app.ui.typography.FontUtils
import app.ui.typography.LocalAppColors
import app.menu2.MenuUtils
import app.livescore.LiveScoreViewModel

/**
 * The view model is stored under the name onSelect; it supplies the selected tournament and is
 * also handed to the menu items.
 */
class LiveScoreDropdownContent(
    expandedState: androidx.compose.runtime.u1_2<Boolean>,
    tournaments: List<LiveScore.Tournament>,
    onSelect: LiveScoreViewModel
) : Function3<i1.f5_2, Composer, Int, Unit> {
    val expandedState: androidx.compose.runtime.u1_2<Boolean> = expandedState
    val onSelect: LiveScoreViewModel = onSelect
    val tournaments: List<LiveScore.Tournament> = tournaments

    override fun invoke(menuBoxScope: i1.f5_2, composer: Composer, changed: Int) {
        // When the caller sets no bits under mask 6, bit 8 chooses between composer.changed and
        // composer.changedInstance for the scope; a change ORs in 4, otherwise 2.
        val dirty = if ((changed and 6) == 0) {
            changed or if (if ((changed and 8) == 0) composer.changed(menuBoxScope) else composer.changedInstance(menuBoxScope)) 4 else 2
        } else {
            changed
        }
        // The body is skipped only when dirty has bit 0 clear, bits 0x02 and 0x10 set, and
        // composer.skipping returns true.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val arrangement = j0.b_2.g
            val rowAlignment = w1.c_2.a_2.k
            val modifierCompanion = Modifier
            // menuAnchor is applied on top of the full-width modifier inside menuBoxScope, so this
            // row is the anchor the menu is placed against.
            val anchoredModifier = with(menuBoxScope) { androidx.compose.foundation.layout.f_2.g(1.0f, modifierCompanion).menuAnchor() }
            val verticalPadding = MenuUtils.minPercentToDp(2.0f)
            val rowModifier = androidx.compose.foundation.layout.e_2.h(
                anchoredModifier, MenuUtils.minPercentToDp(3.0f), verticalPadding
            )
            val rowPolicy = j0.l1_2.a(arrangement, rowAlignment, composer, 54)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val nodeModifier = androidx.compose.ui.c_2.d(composer, rowModifier)
            val nodeFactory = w2.g_2.a_2.b_5
            // Without an applier, y_2.c() runs and a NullPointerException is thrown before any
            // node starts.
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
            // Node setup: measure policy, composition locals, key hash and modifier
            lv.h0_2.J(composer, rowPolicy, w2.g_2.a_2.f)
            lv.h0_2.J(composer, locals, w2.g_2.a_2.e_4)
            val setKeyHash = w2.g_2.a_2.g
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                a0.p0_2.l(keyHash, composer, keyHash, setKeyHash)
            }
            lv.h0_2.J(composer, nodeModifier, w2.g_2.a_2.d_4)
            val viewModel = onSelect
            // getSelectedTournament is read during composition; a null tournament and a null name
            // both fall back to the Strings.super_lig lookup.
            val name = viewModel.getSelectedTournament()?.name
            // The replace group gives the fallback lookup's composer calls a fixed slot, whether
            // or not name is null.
            composer.startReplaceGroup(819369431)
            val title = name ?: androidx.leanback.widget.a0_2.K(Strings.super_lig, composer)
            composer.endReplaceGroup()
            val appColorsLocal = LocalAppColors.local
            i1.dc_2.b(
                title, null, (composer.consume(appColorsLocal) as AppColors).liveScoreText,
                MenuUtils.spToTextUnit(MenuUtils.minPercentToDp(3.5f)), null,
                FontUtils.toFontWeight("regular"), 0L, null, 0L, 3, false, 1, 0, null, null,
                composer, 0, 3120, 120754
            )
            PercentSpacer(1.25f, modifierCompanion, composer)
            val arrowPainter = c3.b_2.a(DrawableIds.live_score_down, 0, composer)
            val arrowColor = (composer.consume(appColorsLocal) as AppColors).liveScoreText
            val arrowFilter = d2.n_2(arrowColor, 5)
            d0.s0_2.a(
                arrowPainter, "",
                androidx.compose.foundation.layout.f_2.q(MenuUtils.minPercentToDp(3.2f), modifierCompanion),
                null, null, 0.0f, arrowFilter, composer, 48, 56
            )
            // This closes the row before the menu, so the menu is emitted next to the row inside
            // menuBoxScope and not inside it.
            composer.endNode()
            val expanded = expandedState
            // Reading value during composition means a change to expandedState recomposes this
            // body and passes the new flag to the menu.
            val isExpanded = expanded.value
            composer.startReplaceGroup(1274041301)
            val stateChanged = composer.changed(expanded)
            var dismissAction: Any? = composer.rememberedValue()
            // Remembers the dismiss callback until the state instance changes
            if (stateChanged || dismissAction === Composer.Empty) {
                dismissAction = StateToggleLambda(expanded, 3)
                composer.updateRememberedValue(dismissAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onDismiss = dismissAction as () -> Unit
            composer.endReplaceGroup()
            // The menu width is half the screen fraction. The menu runs as a composable with this
            // composer; the arguments the compiled call left unset keep ExposedDropdownMenu's defaults.
            val menuBackground = (composer.consume(appColorsLocal) as AppColors).liveScoreMenuBackground
            // The items lambda captures tournaments, the view model and the same expanded state
            // instance that the row and the dismiss callback use.
            val items: @Composable ColumnScope.() -> Unit = { TournamentDropdownItems(tournaments, viewModel, expanded) }
            // s1.g_2.b receives a fixed key, the items lambda and the composer; its result is cast
            // back to the content type when passed to the menu.
            val menuItems = s1.g_2.b(-560943539, items, composer)
            composer.compose { menuBoxScope.ExposedDropdownMenu(
                isExpanded, onDismiss,
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.f_2.u(MenuUtils.minScreenFractionToDp(0.5f), modifierCompanion),
                    menuBackground,
                    d2.p0_2.a
                ),
                content = @Suppress("UNCHECKED_CAST") (menuItems as @Composable ColumnScope.() -> Unit)
            ) }
        }
    }
}
