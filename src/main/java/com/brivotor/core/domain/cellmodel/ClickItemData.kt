/*
 * Describes what a clicked item carries: title, external string, lists, flags, post parameters, a
 * podcast playlist and story parameters; every field has a default, so callers set only what
 * applies.
 */
package com.brivotor.core.domain.cellmodel

import com.brivotor.core.domain.model.StoryScreenParams
import app.player2.PodcastPlayerItem

data class ClickItemData(
    var title: String? = "",
    var external: String? = "",
    var externalList: List<String>? = null,
    val isComeFromNotify: Boolean? = false,
    var isLive: Boolean? = false,
    var postParams: Map<String, String>? = null,
    var playList: List<PodcastPlayerItem>? = null,
    var storyParams: StoryScreenParams? = null,
    var isVideoPlaylist: Boolean = false
) {
    /**
     * Lists all nine fields in declaration order and prints null fields as the text null.
     */
    override fun toString(): String {
        return "ClickItemData(title=${this.title}, " +
                "external=${this.external}, " +
                "externalList=${this.externalList}, " +
                "isComeFromNotify=${this.isComeFromNotify}, " +
                "isLive=${this.isLive}, " +
                "postParams=${this.postParams}, " +
                "playList=${this.playList}, " +
                "storyParams=${this.storyParams}, " +
                "isVideoPlaylist=${this.isVideoPlaylist})"
    }
}
