package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class WatchedVideoData(
    val id: String = ""
)
