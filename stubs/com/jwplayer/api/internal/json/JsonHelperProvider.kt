// Stand-in for JW Player's JSON helper provider (com.jwplayer.api.internal.json.JsonHelperProvider).
package com.jwplayer.api.internal.json

object JsonHelperProvider {
    @JvmStatic
    fun providePlaylistItemJsonHelperInstance(): PlaylistItemJsonHelper = PlaylistItemJsonHelper()
}
