/*
 * Holds the next-match reply; match and every field inside it may be null, whatever status says.
 */
package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** Response of the next-match call; status false means there is none. */
@Serializable
data class NextMatchModel(
    val status: Boolean? = null,
    val match: Match? = null
) {
    /**
     * Unlike Fixture's Match, this one carries a matchId and only flat team names and logos.
     */
    @Serializable
    data class Match(
        val matchId: Int? = null,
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
