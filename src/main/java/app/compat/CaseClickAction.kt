/*
 * Runs one of several no-argument actions on a single target, chosen by caseIndex. Each branch
 * first casts target to the type that branch needs, so a target that does not match its index
 * throws ClassCastException before anything else happens. A few branches return a value, such as
 * true, a system service or a field, while most return Unit after a side effect. The click
 * branches hand a ClickItemData to handleClickItem.
 */
package app.compat

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import config.ExternalLinkType as BookmarkKey
import app.compose.state.SearchViewModel2
import app.menu2.PodcastPlayerController
import player.playerState as state
import app.podcast.stateHolder
import app.screen.BaseViewModel
import com.brivotor.core.domain.cellmodel.CellData
import com.brivotor.core.domain.cellmodel.ClickItemData
import com.brivotor.core.domain.model.Config
import com.brivotor.core.util.handleClickItem

class CaseClickAction(val target: Any?, val caseIndex: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        val c = target
        val i = caseIndex
        when (i) {
            0 -> {
                (c as a1.s_2).w.f(true); return true
            }
            1 -> {
                c as a1.r0_2
                // Returns the InputMethodManager taken from the context of c.a, not Unit, so the
                // caller can act on it.
                return c.a.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            }
            2 -> {
                (c as ComponentActivity).reportFullyDrawn(); return Unit
            }
            3 -> {
                c as b0.o_2; c.g = false; return Unit
            }
            4 -> {
                c as d0.z0_2; c.b2(); return Unit
            }
            5 -> {
                c as f0.v1_2; return c.o
            }
            6 -> {
                // Order matters here: the player stops first, then stateHolder gets a copy of
                // state with a null playlist, and c.stop() runs last.
                c as PodcastPlayerController; c.player.stop(); stateHolder.value = state.copy(playlist = null); c.stop(); return Unit
            }
            7 -> {
                // Empty search text does nothing at all; otherwise the detail search opens with
                // that text and the filters are reset afterwards.
                c as SearchViewModel2; val txt = c.searchText.value; if (txt.isNotEmpty()) {
        SearchViewModel2.openDetailSearch(txt); c.resetFilters()
    }; return Unit
            }
            8 -> {
                c as Function0<*>; c.invoke(); return Unit
            }
            9 -> {
                // The external link is the IMAGE prefix followed by the string target itself.
                c as String; handleClickItem(ClickItemData(external = BookmarkKey.IMAGE.prefix() + c)); return Unit
            }
            10 -> {
                c as Config; handleClickItem(ClickItemData(title = c.widgetMore.text, external = c.widgetMore.external)); return Unit
            }
            11 -> {
                c as c1.a1_2 ; return c.d()
            }
            12 -> {
                c as BaseViewModel<*>; c.setLoading(false); return Unit
            }
            else -> {
                // Any index outside 0 to 12, negatives included, lands here and must carry a
                // CellData.
                c as CellData; handleClickItem(ClickItemData(external = c.cardData.external, externalList = c.externalList)); return Unit
            }
        }
    }
}
