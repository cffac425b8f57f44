package cache

import app.menu2.DateFormats
import app.menu2.PreferenceStore
import java.util.Date

object CacheUtil {
    /**
     * True when the ISO time stored under key (written by LiveTokenViewModel) is at least hours old,
     * or when nothing readable is stored.
     */
    fun isExpired(hours: Int, key: String): Boolean {
        val saved = PreferenceStore.getPreferences().getString(key, null) ?: return true
        val savedAt = DateFormats.isoFormat.parse(saved) ?: return true
        return Date().time - savedAt.time >= hours * 3_600_000L
    }
}
