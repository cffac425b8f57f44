package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** A player widget: its video and the ads that play with it. */
@Serializable
data class VideoPlayerModel(
    val videoUrl: String? = null,
    val title: String? = null,
    val isTokenRequired: Boolean = false,
    val adUnits: List<AdUnit>? = null,
    val videoPlay: EventGA4? = null
)
