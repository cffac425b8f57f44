/*
 * Decodes the fixture response into nested lists whose fields are all nullable and whose lists may
 * hold null entries, so a reader needs null checks at every level. Teams reuse Standings.Team for
 * their ids beside the flat names and logos.
 */
package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** Response of the fixture call: the tournament's weeks (per group in cups) and their matches. */
@Serializable
data class Fixture(
    val tournament: Standings.Tournament? = null,
    val fixture: List<FixtureData?>? = null
) {
    @Serializable
    data class FixtureData(
        val week: String? = null,
        val group: String? = null,
        val isCurrent: Boolean? = null,
        val matches: List<Match?>? = null
    ) {
        /**
         * Each team comes both as a Standings.Team id and as a flat name and logo; scores are
         * nullable Ints.
         */
        @Serializable
        data class Match(
            val homeTeam: Standings.Team? = null,
            val awayTeam: Standings.Team? = null,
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
}
