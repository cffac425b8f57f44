package com.brivotor.core.domain.cellmodel

import kotlinx.serialization.Serializable

/** One source an article cites. */
@Serializable
data class DetailSource(
    val title: String? = null,
    val external: String? = null
)
