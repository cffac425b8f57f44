package handlers

import androidx.compose.runtime.mutableStateOf
import app.menu2.PreferenceStore
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The agenda card's bookmark icon (J27): a tap adds the card's `"link",` to BOOKMARK_AGENDA_NEW, the next removes it. */
@RunWith(RobolectricTestRunner::class)
class BookmarkActionsTest {

    private val stored get() = PreferenceStore.getPreferences().getString("BOOKMARK_AGENDA_NEW", "")!!

    /** The icon's tap as BookmarkButton makes it when composed: the saved list as read then, and whether it holds [link]. */
    private fun icon(link: String) =
        BookmarkActions(Ref.ObjectRef<String>().apply { element = stored }, 1, mutableStateOf(link in stored), link)

    @Test
    fun theIconsOfOneScreenAddAndRemoveTheirOwnCard() {
        val first = icon("news://1003")
        val second = icon("news://1004")
        first()
        second()
        assertEquals("\"news://1003\",\"news://1004\",", stored)
        first()
        assertEquals("\"news://1004\",", stored)
    }
}
