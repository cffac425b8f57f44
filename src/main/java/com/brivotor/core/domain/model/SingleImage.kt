package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class SingleImage(
    val image: String? = null,
    val external: String? = null
)
