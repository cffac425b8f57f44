package com.brivotor.core.ui.screen.story

import android.content.SharedPreferences
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brivotor.core.App
import com.brivotor.core.domain.model.StoryPrefData
import app.config.ConfigKey as AppFlavor
import kotlin.reflect.KClass

/**
 * Loads the cached story list, stored as a JSON array under the STORY key.
 */
object StoryPrefHelper {
    @JvmStatic
    fun loadStories(): List<StoryPrefData> {
        var themeColor by App.themeMode
        // Mode 0 opens the file privately, and the name includes the current flavor, so each
        // flavor keeps its own store.
        val preferences: SharedPreferences =
            App.AppHolder.getInstance2().getSharedPreferences("sp_" + AppFlavor.current().name, 0)
        // Reads the stored value according to the requested type
        val type: KClass<*> = String::class
        val themeModeJson: String = when (type) {
            String::class -> preferences.getString("STORY", "") as String
            Int::class -> preferences.getInt("STORY", -1) as String
            Boolean::class -> preferences.getBoolean("STORY", false) as String
            Float::class -> preferences.getFloat("STORY", -1.0f) as String
            Long::class -> preferences.getLong("STORY", -1L) as String
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
        if (themeModeJson.isNotEmpty()) {
            // The anonymous TypeToken subclass keeps the List<StoryPrefData> element type at
            // runtime, which Gson needs to build StoryPrefData items.
            val listType = object : TypeToken<List<StoryPrefData>>() {}.type
            return Gson().fromJson(themeModeJson, listType)
        }
        // With no stored value the empty default is returned, so callers get an empty list, never
        // null.
        return emptyList()
    }
}
