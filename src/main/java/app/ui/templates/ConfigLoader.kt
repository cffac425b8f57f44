/*
 * Runs one of two state updates chosen by action, casting the untyped target, argument and extra
 * to what that branch expects. Action 0 refreshes a dialog state from a new Config and a
 * WeatherViewModel, and any other action loads the stored bookmark string into a Ref and toggles a
 * bookmark flag.
 */
package app.ui.templates

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import app.config.currentAppType
import app.livescore.HomeViewModel as WeatherDialogState
import app.livescore.WeatherViewModel
import com.brivotor.core.App
import com.brivotor.core.domain.model.Config
import com.brivotor.core.util.updateBookmark
import kotlin.jvm.internal.Ref

class ConfigLoader(
    private val target: Any?,
    private val action: Int,
    private val argument: Any?,
    private val extra: Any?
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                val dialogState = target as WeatherDialogState
                dialogState.config.value = argument as Config
                // Prayer times are reset to null, and the weather list is copied from the
                // WeatherViewModel with null entries dropped.
                dialogState.prayTimes.value = null
                dialogState.weatherInfo.value = (extra as WeatherViewModel).weatherInfoState.value?.weather?.filterNotNull()
                if (dialogState.weatherExpanded.value) {
                    dialogState.weatherExpanded.value = false
                }
                // Flipping isRefreshing, rather than setting it, changes the value on every call,
                // so each reload shows up as a state change.
                dialogState.isRefreshing.value = !dialogState.isRefreshing.value
            }

            else -> {
                val app = App.instance()
                // The preferences file is named per app type, as sp_ followed by
                // currentAppType().name, and is opened with mode 0.
                val preferences: SharedPreferences =
                    app.getSharedPreferences("sp_" + currentAppType().name, 0)
                // Reads the stored value according to its requested type
                val type = String::class
                val bookmarks: String = when (type) {
                    String::class -> preferences.getString("BOOKMARK_AGENDA_NEW", "") as String
                    Int::class -> preferences.getInt("BOOKMARK_AGENDA_NEW", -1) as String
                    Boolean::class -> preferences.getBoolean("BOOKMARK_AGENDA_NEW", false) as String
                    Float::class -> preferences.getFloat("BOOKMARK_AGENDA_NEW", -1.0f) as String
                    Long::class -> preferences.getLong("BOOKMARK_AGENDA_NEW", -1L) as String
                    else -> throw UnsupportedOperationException("Not yet implemented")
                }
                @Suppress("UNCHECKED_CAST")
                (target as Ref.ObjectRef<String>).element = bookmarks
                @Suppress("UNCHECKED_CAST")
                val isBookmarked = argument as MutableState<Boolean>
                // updateBookmark receives the flag before the next line inverts it, so it sees the
                // pre-toggle state.
                updateBookmark(extra as String, isBookmarked.value)
                isBookmarked.value = !isBookmarked.value
            }
        }
    }
}
