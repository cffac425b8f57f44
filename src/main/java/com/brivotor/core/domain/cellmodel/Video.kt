package com.brivotor.core.domain.cellmodel

import kotlinx.serialization.Serializable

/** One video of a playlist. */
@Serializable
data class Video(
    val title: String? = null,
    val external: String? = null
)
