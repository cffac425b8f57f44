/*
 * Publishes a list of shortcut items as dynamic launcher shortcuts, adjusting each one to the
 * running API level. On API 29 and below, URI-backed icons are first decoded into bitmaps. On API
 * 25 and above, each item goes through a builder chain into a ShortcutInfo, and the whole batch is
 * added in one call. The function returns false only when that batch call fails; otherwise it runs
 * the n_2 calls and returns true.
 */
package app.menu2

import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.BitmapFactory
import android.os.Build
import android.os.PersistableBundle
import android.text.TextUtils

import androidx.core.graphics.drawable.IconCompat

import com.brivotor.core.App

import m3.u_2
import r4.c_2
import r4.d_2
import r4.g_2
import r4.h_2
import r4.i_2
import r4.j_2
import r4.k_2
import r4.n_2

internal suspend fun addShortcuts(context: App, items: ArrayList<k_2>): Boolean {
    val filteredItems = if (Build.VERSION.SDK_INT <= 32) {
        val mutableItems = ArrayList(items)
        mutableItems
    } else {
        items
    }

    if (Build.VERSION.SDK_INT <= 29) {
        // Icons of type 4 or 6 are replaced by bitmap icons; shortcuts whose icon can't be loaded are dropped
        for (item in ArrayList(filteredItems)) {
            val icon = item.f
            if (icon != null) {
                val type = icon.type
                if (type != 6 && type != 4) {
                    continue
                }
                val stream = icon.getUriInputStream(context)
                if (stream != null) {
                    val bitmap = stream.use { BitmapFactory.decodeStream(it) }
                    if (bitmap != null) {
                        item.f = if (type == 6) {
                            IconCompat.createWithAdaptiveBitmap(bitmap)
                        } else {
                            IconCompat.createWithBitmap(bitmap)
                        }
                        continue
                    }
                }
            }
            // This line is reached when the icon is null, when no stream opens, or when decoding
            // fails. Items whose icon is not type 4 or 6 skip it and are kept.
            filteredItems.remove(item)
        }
    }

    if (Build.VERSION.SDK_INT >= 25) {
        val shortcuts = ArrayList<ShortcutInfo>()
        for (item in filteredItems) {
            c_2.a()
            val builder = j_2.a(item.a, item.b)
                .setShortLabel(item.d)
                .setIntents(item.c)

            item.f?.let { icon ->
                g_2.a(builder, icon.toIcon(item.a))
            }

            if (!TextUtils.isEmpty(item.e)) {
                h_2.a(builder, item.e)
            }

            // TextUtils.isEmpty(null) is true, so i_2.a runs for every item.
            if (!TextUtils.isEmpty(null)) {
                i_2.a(builder)
            }

            u_2.a(builder)

            item.g?.let { bundle ->
                d_2.a(builder, bundle)
            }

            if (Build.VERSION.SDK_INT >= 29) {
                androidx.media3.exoplayer.mediacodec.h_2.f(builder)
            } else {
                // Below API 29 the item's own extras bundle is created if missing and given
                // extraLongLived=false, so this changes the caller's item. It is then set on the
                // builder again.
                if (item.g == null) {
                    item.g = PersistableBundle()
                }
                item.g?.putBoolean("extraLongLived", false)
                d_2.a(builder, item.g)
            }

            if (Build.VERSION.SDK_INT >= 33) {
                k_2.a_2.a(builder)
            }

            shortcuts.add(builder.build())
        }

        // The !! throws if ShortcutManager is unavailable. A rejected batch returns false before
        // the n_2 calls run.
        if (!context.getSystemService(ShortcutManager::class.java)!!.addDynamicShortcuts(shortcuts)) {
            return false
        }
    }

    // This line is also reached below API 25, where no shortcut is built, and the function then
    // returns true.
    n_2.b(context)
    n_2.a(context).forEach { item -> item.b(items) }

    return true
}
