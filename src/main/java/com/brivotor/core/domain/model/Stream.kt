package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** One program or live stream. */
@Serializable
data class Stream(
    val text: String? = null,
    val title: String? = null,
    val image: String? = null,
    val external: String? = null,
    val isLive: Boolean? = null,
    val startDate: String? = null,
    val streamType: String? = null,
    val streamURL: String? = null
)
