package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** A watched video, as kept in the WATCHED_VIDEOS preference. */
@Serializable
data class WatchedVideoData(
    val id: String = "",
    val isWatched: Boolean = false
)
