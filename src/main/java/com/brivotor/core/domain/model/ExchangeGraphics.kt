package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** One currency's chart: its latest values as text and as numbers, and the history behind them. */
@Serializable
data class ExchangeGraphics(
    val name: String? = null,
    val direction: String? = null,
    val sell: String? = null,
    val ratio: String? = null,
    val starting: String? = null,
    val min: String? = null,
    val max: String? = null,
    val lastDataTime: String? = null,
    val sellValue: Double? = null,
    val minValue: Double? = null,
    val maxValue: Double? = null,
    val history: List<History?>? = null
) {
    @Serializable
    data class History(
        val date: String? = null,
        val dateStr: String? = null,
        val value: Double? = null
    )
}
