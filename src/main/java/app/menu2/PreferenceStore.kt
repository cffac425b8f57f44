/*
 * Opens the app's SharedPreferences file for the current config key and writes single typed values
 * into a given file. getPreferences names the file "sp_" plus ConfigKey.current().name and opens
 * it in private mode 0; putPreference picks the editor call by the value's runtime type.
 */
package app.menu2

import android.content.SharedPreferences
import app.config.ConfigKey
import com.brivotor.core.App

object PreferenceStore {

    @JvmStatic
    fun getPreferences(): SharedPreferences {
        val mode = App.themeMode
        val livePrefix = "sp_"
        val key = App.AppHolder.getInstance()
        // For a key named X the file is sp_X, so each config key reads and writes its own separate
        // set of values.
        return key.getSharedPreferences(livePrefix + ConfigKey.current().name, 0)
    }

    @JvmStatic
    fun putPreference(flag: String, entity: Any, file: SharedPreferences) {
        // Only String, Int, Boolean, Float and Long are stored; any other type, Double included,
        // throws UnsupportedOperationException and writes nothing.
        when (entity) {
            is String -> {
                val editor = file.edit()
                editor.putString(flag, entity)
                // apply updates memory at once and writes to disk in the background, without
                // reporting failures.
                editor.apply()
            }

            is Int -> {
                val editor = file.edit()
                editor.putInt(flag, entity)
                editor.apply()
            }

            is Boolean -> {
                val editor = file.edit()
                editor.putBoolean(flag, entity)
                editor.apply()
            }

            is Float -> {
                val editor = file.edit()
                editor.putFloat(flag, entity)
                editor.apply()
            }

            is Long -> {
                val editor = file.edit()
                editor.putLong(flag, entity)
                editor.apply()
            }

            else -> {
                throw UnsupportedOperationException("Not yet implemented")
            }
        }
    }
}
