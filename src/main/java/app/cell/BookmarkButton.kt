/*
 * Draws a bookmark icon as a composable function object. It reads the stored bookmark string from
 * flavor-scoped preferences and turns it, with the filter, into a Boolean state through iv.r_2.h0.
 * That state and the theme pick one of four drawables. The same string holder, the state and the
 * filter go to BookmarkActions, which v0_2.z attaches to the icon's modifier, so the icon and its
 * action share one state object.
 */
package app.cell

import android.content.SharedPreferences
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.v0_2
import com.brivotor.core.App
import com.brivotor.core.util.isDarkTheme
import handlers.BookmarkActions
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import res.R
import app.config.currentAppFlavor as currentPreferenceScope
import app.menu2.scaledDp

/**
 * Callers build it with a filter and invoke it from composable code, as in
 * BookmarkButton(filter)().
 */
class BookmarkButton(@JvmField val filter: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val bookmarks = Ref.ObjectRef<String>()
        val app = App.instance
        // The preference file name includes the current flavor, so each flavor keeps its own
        // bookmark string; mode 0 is private access.
        val preferences: SharedPreferences =
            app.getSharedPreferences("sp_" + currentPreferenceScope().name, 0)
        // Typed preference read, resolved here for String
        val type: KClass<*> = String::class
        // type is fixed to String::class, so only the getString branch runs, and a missing key
        // yields the empty-string default.
        bookmarks.element = when (type) {
            String::class -> preferences.getString("BOOKMARK_AGENDA_NEW", "") as String
            Int::class -> preferences.getInt("BOOKMARK_AGENDA_NEW", -1) as String
            Boolean::class -> preferences.getBoolean("BOOKMARK_AGENDA_NEW", false) as String
            Float::class -> preferences.getFloat("BOOKMARK_AGENDA_NEW", -1.0f) as String
            Long::class -> preferences.getLong("BOOKMARK_AGENDA_NEW", -1L) as String
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
        // remember has no keys, so h0 runs on first composition only; later recompositions reread
        // the preference but keep this state.
        val state = remember { mutableStateOf(iv.r_2.h0(bookmarks.element, filter, false)) }
        val bookmarked = state.value
        val isDarkSelected = isDarkTheme()
        val isDarkUnselected = isDarkTheme()
        // Icon choice, for example: bookmarked with a dark theme gives
        // svg_bookmark_agenda_selected_dark, while not bookmarked with a light theme gives
        // svg_bookmark_agenda.
        Image(
            painter = painterResource(
                id = if (bookmarked) {
                    if (isDarkSelected) R.drawable.svg_bookmark_agenda_selected_dark else R.drawable.svg_bookmark_agenda_selected
                } else {
                    if (isDarkUnselected) R.drawable.svg_bookmark_agenda_dark else R.drawable.svg_bookmark_agenda
                }
            ),
            contentDescription = "",
            modifier = v0_2.z(
                Modifier.size(scaledDp(8f)),
                BookmarkActions(bookmarks, 1, state, filter),
            ),
        )
    }
}
