/*
 * Keeps per-person lists of seen story links in the flavor-specific SharedPreferences under
 * "STORY", stored as a JSON array of StoryPrefData. loadStories reads and parses that entry, and
 * load is a plain alias for it. markAsSeen reads the list, amends it and writes the whole list
 * back. performClick passes a story's link to the shared click handler.
 */
package com.brivotor.core.ui.screen.story

import android.content.SharedPreferences
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brivotor.core.App
import com.brivotor.core.domain.model.StoryPrefData
import com.brivotor.core.domain.model.Stories
import com.brivotor.core.domain.cellmodel.ClickItemData
import com.brivotor.core.util.handleClickItem
import app.menu2.PreferenceStore
import app.config.ConfigKey as AppFlavor
import kotlin.reflect.KClass

class StoryPrefHelper {
    fun loadStories(): List<StoryPrefData> {
        var themeColor by App.themeMode
        val preferences: SharedPreferences =
            App.AppHolder.getInstance2().getSharedPreferences("sp_" + AppFlavor.current().name, 0)
        // Reads the stored value according to the requested type
        val type: KClass<*> = String::class
        // Because type is fixed to String::class, only the String branch runs; the entry is read
        // as JSON text.
        val themeModeJson: String = when (type) {
            String::class -> preferences.getString("STORY", "") as String
            Int::class -> preferences.getInt("STORY", -1) as String
            Boolean::class -> preferences.getBoolean("STORY", false) as String
            Float::class -> preferences.getFloat("STORY", -1.0f) as String
            Long::class -> preferences.getLong("STORY", -1L) as String
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
        // An absent STORY entry comes back as "", so callers get an empty list instead of a parse.
        if (themeModeJson.isNotEmpty()) {
            val listType = object : TypeToken<List<StoryPrefData>>() {}.type
            return Gson().fromJson(themeModeJson, listType)
        }
        return emptyList()
    }

    fun load(): List<StoryPrefData> = loadStories()

    /** Adds the story's external link to its person's seen list under STORY. */
    fun markAsSeen(stories: Stories, story: Stories.Story?) {
        val storiesList = loadStories().toMutableList()
        val name = stories.name ?: ""
        val external = story?.external ?: ""
        // Entries are matched by personId against the group's name, and a null name becomes "", so
        // all nameless groups share one entry. When no entry matches, a new one is appended to the
        // list that is written back.
        val existingPref = storiesList.firstOrNull { it.personId == name }
            ?: StoryPrefData(name).also { storiesList.add(it) }
        // The duplicate check keeps each link once: marking the same story twice leaves one entry.
        // A null story records "".
        if (existingPref.stories.none { it == external }) existingPref.stories.add(external)
        // The whole amended list is serialized and passed to PreferenceStore under the same STORY
        // key that loadStories reads.
        PreferenceStore.putPreference("STORY", Gson().toJson(storiesList), PreferenceStore.getPreferences())
    }

    /** Opens the story's "show more" link. */
    fun performClick(action: String?, stories: Stories) {
        // The action, possibly null, becomes the external link of the click data.
        handleClickItem(ClickItemData(external = action))
    }
}
