package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** The live score widget: which tabs it shows and the tournaments to pick from. */
@Serializable
data class LiveScore(
    val tournamentId: Int? = null,
    val teamId: Int? = null,
    val showLiveScore: Boolean = false,
    val showFixture: Boolean = false,
    val showStandings: Boolean = false,
    val showPlayers: Boolean = false,
    val tournaments: List<Tournament> = emptyList()
) {
    @Serializable
    data class Tournament(
        val id: Int? = null,
        val name: String? = null
    )
}
