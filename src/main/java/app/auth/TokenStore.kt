package app.auth

import app.menu2.PreferenceStore

/**
 * The live API token that the splash fetches (LiveTokenViewModel stores it as "accessToken"); the
 * sport calls send it as their Token field.
 */
object TokenStore {

    @JvmStatic
    fun getToken(): String = PreferenceStore.getPreferences().getString("accessToken", "").orEmpty()

    @JvmStatic
    fun sportToken(): String = getToken()
}
