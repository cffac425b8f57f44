/*
 * Emits one dropdown entry per non-null tournament, each with a TournamentTitle and a remembered
 * MenuBookmarkAction built from the view model, the tournament and the expanded state. A null list
 * emits nothing, and each null item emits only an empty group.
 */
package app.ui.templates

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.drawer.MenuBookmarkAction
import app.livescore.LiveScoreViewModel
import com.brivotor.core.domain.model.LiveScore
import lu.f0_2
import zu.a_2
import zu.q_2

class TournamentDropdownItems2(
    private val expandedState: MutableState<Boolean>,
    private val tournaments: List<LiveScore.Tournament?>?,
    private val onTournamentSelected: LiveScoreViewModel,
) : q_2 {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Changed 16 masks to 16 and, with a skipping composer, keeps the earlier entries; 17
        // rebuilds them.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val tournaments = this.tournaments
            if (tournaments != null) {
                for (item in tournaments) {
                    // This group opens for every item, null or not, so later items keep the same
                    // slot positions when one turns null.
                    composer.startReplaceGroup(1274080447)
                    if (item != null) {
                        val itemContent = s1.g_2.b(-1730217114, @Composable { TournamentTitle(item) }, composer)
                        composer.startReplaceGroup(-277779829)
                        // The action is rebuilt when expandedState, the view model instance or the
                        // item differs from the last pass, or on first composition; otherwise the
                        // stored one is reused.
                        val inputsChanged = composer.changed(expandedState) or
                            composer.changedInstance(onTournamentSelected) or
                            composer.changed(item)
                        var onClick = composer.rememberedValue()
                        if (inputsChanged || onClick === Composer.Empty) {
                            onClick = MenuBookmarkAction(onTournamentSelected, 3, item, expandedState)
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceGroup()
                        i1.u_2.b(itemContent, onClick as () -> Any, null, null, false, null, null, composer, 6, 508)
                    }
                    composer.endReplaceGroup()
                }
            }
        }
        return f0_2.a
    }
}
