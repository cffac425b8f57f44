package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** The periods an exchange chart can show. */
@Serializable
data class ExchangePeriod(
    val period: List<Period>? = null
) {
    @Serializable
    data class Period(
        val title: String? = null,
        val exchange: List<Exchange>? = null
    ) {
        @Serializable
        data class Exchange(
            val name: String? = null,
            val external: String? = null
        )
    }
}
