package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** Response of the exchange chart call. */
@Serializable
data class ExchangeGraphicsData(
    val meta: Meta? = null,
    val data: List<ExchangeGraphics>? = null
)
