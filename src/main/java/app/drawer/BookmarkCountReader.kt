package app.drawer

import android.content.Context
import androidx.compose.runtime.MutableIntState
import com.brivotor.core.App
import app.config.ConfigKey

/**
 * Reads the bookmark count from SharedPreferences and updates [badgeCount].
 */
internal suspend fun BookmarkCountReader(badgeCount: MutableIntState) {
    val allEntries = (
        App.AppHolder.getInstance2().getSharedPreferences(
            "sp_" + ConfigKey.current().name,
            Context.MODE_PRIVATE
        )
            .getString("BOOKMARK_AGENDA_NEW", "") as String
    ).toCharArray()

    // every stored entry is terminated by a comma
    var count = 0
    // The count equals the number of commas, e.g. "a,b," gives 2. A missing or empty value gives
    // 0, which hides the badge.
    for (char in allEntries) {
        if (char == ',') {
            count++
        }
    }
    badgeCount.intValue = count
}
