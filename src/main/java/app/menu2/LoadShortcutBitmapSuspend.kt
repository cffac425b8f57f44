/*
 * Loads a shortcut's image bitmap on the IO dispatcher and returns it paired with the shortcut.
 * Any ordinary exception gives a null bitmap.
 */
package app.menu2

import android.graphics.Bitmap

import com.brivotor.core.domain.model.Shortcuts

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadShortcutBitmap(shortcut: Shortcuts): Pair<Shortcuts, Bitmap?> {
    val bitmap = try {
        withContext(Dispatchers.IO) {
            loadBitmap(shortcut.image)
        }
    } catch (e: CancellationException) {
        // Rethrown so cancellation still reaches the caller rather than being swallowed by the
        // catch below.
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    return shortcut to bitmap
}
