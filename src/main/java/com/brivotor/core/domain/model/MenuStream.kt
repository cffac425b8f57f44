package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** One day of a TV schedule and its programs. */
@Serializable
data class MenuStream(
    val title: String? = null,
    val startDate: String? = null,
    val streams: List<Stream>? = null
)
