package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** A player widget: its video, whether the url needs a video token, its ads and its play event. */
@Serializable
data class VideoPlayerModel(
    val videoUrl: String? = null,
    val title: String? = null,
    /** In seconds, as text; the ad tags carry it as vid_d. */
    val videoDuration: String? = null,
    val isTokenRequired: Boolean? = null,
    val adUnits: VideoAdUnit? = null,
    val videoPlay: EventGA4? = null
)
