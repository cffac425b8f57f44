package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** Response of the video detail call. */
@Serializable
data class VideoContent(
    val meta: Meta? = null,
    val data: Data? = null
) {
    @Serializable
    data class Data(
        val isActive: Boolean = false,
        val config: Config = Config(),
        val videoPlayer: VideoPlayerModel? = null
    )
}
