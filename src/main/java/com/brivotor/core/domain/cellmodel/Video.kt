package com.brivotor.core.domain.cellmodel

import kotlinx.serialization.Serializable

/** One reel: its stream url and what the reels screen shows over it. */
@Serializable
data class Video(
    val id: String? = null,
    val videoUrl: String? = null,
    val external: String? = null,
    val title: String? = null,
    val description: String? = null,
    val thumbnail: String? = null,
    val orientation: String? = null
)
