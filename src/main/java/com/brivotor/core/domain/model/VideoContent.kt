package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** Response of the video detail call; the first entry is the video, when active. */
@Serializable
data class VideoContent(
    val data: List<Data>? = null
) {
    @Serializable
    data class Data(
        val isActive: Boolean? = null,
        val config: Config? = null,
        val videoPlayer: VideoPlayerModel? = null
    )
}
