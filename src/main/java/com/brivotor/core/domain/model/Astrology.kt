package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Astrology(
    val name: String? = null,
    val description: String? = null,
    val startEndDateDisplay: String? = null,
    val external: String? = null
)
