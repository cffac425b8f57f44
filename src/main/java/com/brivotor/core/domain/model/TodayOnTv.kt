/*
 * A TV listing entry whose teams use TeamInfo's Logo for their big logo url.
 */
package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** A match on TV today. */
@Serializable
data class TodayOnTv(
    val homeTeam: Team? = null,
    val awayTeam: Team? = null,
    val time: String? = null,
    val tVIcon: String? = null,
    val tournamentName: String? = null
) {
    /**
     * A name plus TeamInfo.Logo, both nullable.
     */
    @Serializable
    data class Team(
        val name: String? = null,
        val logo: TeamInfo.Logo? = null
    )
}
