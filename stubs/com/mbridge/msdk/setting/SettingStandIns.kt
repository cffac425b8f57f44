// Stand-in for Mintegral SDK internals (com.mbridge.msdk.setting, obfuscated): the settings store (h_2) and the
// settings for one app id (g_2). The stand-in fetches no settings, so the store answers only what it was given.
package com.mbridge.msdk.setting

open class g_2

open class h_2 {
    private val settings = HashMap<String, g_2>()

    fun d(appId: String?): g_2? = synchronized(settings) { settings[appId ?: ""] }
}
