package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** Response of the fixture call: the tournament's weeks and their matches. */
@Serializable
data class Fixture(
    val fixture: List<FixtureData?>? = null
) {
    @Serializable
    data class FixtureData(
        val week: Int? = null,
        val isCurrent: Boolean? = null,
        val matches: List<Match>? = null
    ) {
        @Serializable
        data class Match(
            val homeTeam: Team? = null,
            val awayTeam: Team? = null,
            val homeTeamName: String? = null,
            val homeTeamLogo: String? = null,
            val awayTeamName: String? = null,
            val awayTeamLogo: String? = null,
            val homeScore: Int? = null,
            val awayScore: Int? = null,
            val matchTime: Int? = null,
            val scheduledDate: String? = null,
            val group: String? = null
        )

        @Serializable
        data class Team(val id: Int? = null)
    }
}
