package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** The exchange bars of each period (day, week, ...) the widget offers. */
@Serializable
data class ExchangePeriod(
    val title: String = "",
    val periods: List<Period?>? = null
) {
    @Serializable
    data class Period(
        val title: String? = null,
        val exchange: List<Exchange?>? = null
    ) {
        @Serializable
        data class Exchange(
            val name: String? = null,
            val value: Float? = null,
            val direction: String? = null
        )
    }
}
