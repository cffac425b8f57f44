package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** Response of the exchange chart call. */
@Serializable
data class ExchangeGraphicsData(
    val status: Boolean? = null,
    val exchangeGraphics: List<ExchangeGraphics>? = null
)
