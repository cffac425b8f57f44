/*
 * Wraps a Compose state in a zero-argument function whose behavior is fixed by the mode given at
 * construction. One path reads the state as a list and returns its size. The other reads a token
 * from flavor-specific shared preferences, puts it on the clipboard, writes false into the same
 * state and reports the result with a toast.
 */
package app.ui.state

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.MutableState
import com.brivotor.core.App
import com.brivotor.core.util.showToast
import app.config.currentAppFlavor as currentEnvironment

// Mode 0 returns the size of the list held in the state; any other mode copies the stored token to the clipboard.
class AppComposables(
    val state: MutableState<*>,
    val mode: Int,
) : Function0<Any> {
    override operator fun invoke(): Any {
        val copyToken = state
        return when (mode) {
            // The cast throws ClassCastException if the state does not hold a List in this mode.
            0 -> (copyToken.value as List<*>).size
            else -> {
                val clipboardManager = App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

                // The file name is "sp_" plus the current flavor's name, so each flavor keeps its
                // own token.
                val sharedPreferences = App.getInstance()
                    .getSharedPreferences("sp_" + currentEnvironment().name, Context.MODE_PRIVATE)
                // The type is fixed to String, so only the String branch of the following when is
                // taken.
                val type = String::class
                val token: String = when (type) {
                    // A missing key returns the empty-string default.
                    String::class -> sharedPreferences.getString("token", "") as String
                    Int::class -> sharedPreferences.getInt("token", -1) as String
                    Boolean::class -> sharedPreferences.getBoolean("token", false) as String
                    Float::class -> sharedPreferences.getFloat("token", -1.0f) as String
                    Long::class -> sharedPreferences.getLong("token", -1L) as String
                    else -> throw UnsupportedOperationException("Not yet implemented")
                }
                val clipData: ClipData = ClipData.newPlainText("copiedToken", token)
                clipboardManager.setPrimaryClip(clipData)
                // In this mode the state is treated as holding a Boolean.
                @Suppress("UNCHECKED_CAST")
                (copyToken as MutableState<Boolean>).value = false

                // An empty token is still copied to the clipboard; only the toast text differs.
                if (token.length == 0) {
                    showToast("Token Alınamadı")
                } else {
                    showToast("Token Kopyalandı")
                }
                Unit
            }
        }
    }
}
