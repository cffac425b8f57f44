// Stand-in for JW Player's playlist JSON helper and its provider under their obfuscated names
// (com.jwplayer.api.b.a.t_2, u_2): the same helper as com.jwplayer.api.internal.json.PlaylistItemJsonHelper.
package com.jwplayer.api.b.a

import com.jwplayer.api.internal.json.PlaylistItemJsonHelper

open class t_2 : PlaylistItemJsonHelper()

object u_2 {
    @JvmStatic
    fun providePlaylistItemJsonHelperInstance(): t_2 = t_2()
}
