/*
 * Serializable flags; if missing, webviewStatsIsActive defaults to true and sendManuelEvent to
 * false.
 */
package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class StatsFirstConfig(
    val webviewStatsIsActive: Boolean = true,
    val sendManuelEvent: Boolean = false
)
