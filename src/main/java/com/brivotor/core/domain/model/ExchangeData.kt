package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** Response of the exchange call. */
@Serializable
data class ExchangeData(
    val meta: Meta? = null,
    val data: List<InfoBar.Exchange>? = null
)
