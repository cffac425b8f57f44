package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** Response of the exchange call. */
@Serializable
data class ExchangeData(
    val status: Boolean? = null,
    val exchange: List<InfoBar.Exchange>? = null
)
