package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** Response of the current-matches call; status false comes with a message. */
@Serializable
data class CurrentMatches(
    val status: Boolean? = null,
    val message: String? = null,
    val currentMatches: List<CurrentMatch>? = null
) {
    /** matchTime is the minute played, or "MB" at half time; scheduledDate is "yyyy-MM-ddTHH:mm:ss". */
    @Serializable
    data class CurrentMatch(
        val homeTeamName: String? = null,
        val homeTeamLogo: String? = null,
        val awayTeamName: String? = null,
        val awayTeamLogo: String? = null,
        val homeScore: Int? = null,
        val awayScore: Int? = null,
        val matchTime: String? = null,
        val scheduledDate: String? = null
    )
}
