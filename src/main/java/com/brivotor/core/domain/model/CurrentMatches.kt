package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** Response of the current-matches call. */
@Serializable
data class CurrentMatches(
    val status: Boolean? = null,
    val message: String? = null,
    val currentMatches: List<CurrentMatch>? = null
) {
    @Serializable
    data class CurrentMatch(
        val homeTeamName: String? = null,
        val homeTeamLogo: String? = null,
        val awayTeamName: String? = null,
        val awayTeamLogo: String? = null,
        val homeScore: Int? = null,
        val awayScore: Int? = null,
        val matchTime: Int? = null,
        val scheduledDate: String? = null
    )
}
