/*
 * Turns Shortcuts models into launcher shortcuts. All images are loaded concurrently. Each
 * shortcut becomes a k_2 whose single intent opens MainActivity with the title and external value
 * as extras. The resulting list goes to addShortcuts on the Main dispatcher, and its result is
 * returned.
 */
package app.menu2

import android.content.ComponentName
import android.content.Intent
import android.text.TextUtils

import androidx.core.graphics.drawable.IconCompat

import com.brivotor.core.App
import com.brivotor.core.MainActivity
import com.brivotor.core.domain.model.Shortcuts

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

import r4.k_2
import app.di.DrawableIds

suspend fun preloadAndCreateShortcuts(shortcuts: List<Shortcuts>, context: App): Boolean {
    val loaded = coroutineScope {
        // Each image loads in its own async, and results are awaited in input order, so the output
        // order matches the input. loadShortcutBitmap catches ordinary exceptions, so one failed
        // image does not cancel the others.
        shortcuts.map { shortcut -> async { loadShortcutBitmap(shortcut) } }.map { it.await() }
    }
    val shortcutDataList = loaded.mapTo(ArrayList()) { (shortcut, bitmap) ->
        val (_, title, image, external) = shortcut
        // Two shortcuts with the same lowercased title and equal external values get the same id.
        val id = "${title.lowercase()}_${external.hashCode()}"
        // A failed image load falls back to a transparent resource icon, so the item keeps an
        // icon.
        val drawable = if (bitmap != null) {
            IconCompat.createWithBitmap(bitmap)
        } else {
            IconCompat.createWithResource(
                context.resources,
                context.packageName,
                DrawableIds.ic_transparent
            )
        }
        val intent = Intent("android.intent.action.MAIN")
            .setComponent(ComponentName(context.packageName, MainActivity::class.java.name))
            .putExtra("shortcut_title", title)
            .putExtra("shortcut_external", external)
        k_2().apply {
                a = context
                b = id
                d = title
                e = title
                f = drawable
                c = arrayOf(intent)
            }.also { info ->
                if (TextUtils.isEmpty(info.d)) {
                    throw IllegalArgumentException("Shortcut must have a non-empty label")
                }
                val intents = info.c
                if (intents == null || intents.isEmpty()) {
                    throw IllegalArgumentException("Shortcut must have an intent")
                }
            }
    }
    // addShortcuts is run on the Main dispatcher, after the image loading above has finished.
    return withContext(Dispatchers.Main) { addShortcuts(context, shortcutDataList) }
}
