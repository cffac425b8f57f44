/*
 * Reads the cached reels list from the flavor-specific SharedPreferences file and parses its JSON
 * into ReelsPrefData objects. The single static loader picks the file by the current flavor's name
 * and reads the "REELS_CACHE" entry as a string. It returns an empty list when nothing is stored.
 */
package com.brivotor.core.ui.reels

import android.content.SharedPreferences
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brivotor.core.App
import app.config.ConfigKey as AppFlavor
import kotlin.reflect.KClass
import app.reels.ReelsPrefData

object ReelsPrefHelper {
    @JvmStatic
    fun loadReels(): List<ReelsPrefData> {
        var themeColor by App.themeMode
        // The file name is "sp_" followed by the current flavor's name, and mode 0 is
        // Context.MODE_PRIVATE.
        val preferences: SharedPreferences =
            App.AppHolder.getInstance2().getSharedPreferences("sp_" + AppFlavor.current().name, 0)
        // Reads the stored value according to the requested type
        val type: KClass<*> = String::class
        // Because type is fixed to String::class, only the String branch ever runs.
        val themeModeJson: String = when (type) {
            String::class -> preferences.getString("REELS_CACHE", "") as String
            Int::class -> preferences.getInt("REELS_CACHE", -1) as String
            Boolean::class -> preferences.getBoolean("REELS_CACHE", false) as String
            Float::class -> preferences.getFloat("REELS_CACHE", -1.0f) as String
            Long::class -> preferences.getLong("REELS_CACHE", -1L) as String
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
        // A missing key yields the "" default, which ends in an empty list rather than a Gson
        // parse.
        if (themeModeJson.isNotEmpty()) {
            val listType = object : TypeToken<List<ReelsPrefData>>() {}.type
            return Gson().fromJson(themeModeJson, listType)
        }
        return emptyList()
    }
}
