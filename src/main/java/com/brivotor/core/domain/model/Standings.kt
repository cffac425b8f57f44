package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** Response of the standings call: one table per group (a league has one). */
@Serializable
data class Standings(
    val tournament: Tournament? = null,
    val groups: List<Group?>? = null
) {
    @Serializable
    data class Tournament(val isCup: Boolean? = null)

    @Serializable
    data class Team(val id: Int? = null)

    @Serializable
    data class Group(
        val name: String? = null,
        val standings: List<Standing?>? = null
    )

    /** A team's row; currentOutcome names the place its rank leads to. */
    @Serializable
    data class Standing(
        val team: Team? = null,
        val teamName: String? = null,
        val teamLogo: String? = null,
        val played: String? = null,
        val win: String? = null,
        val draw: String? = null,
        val lost: String? = null,
        val goalScored: String? = null,
        val average: String? = null,
        val point: String? = null,
        val currentOutcome: String? = null
    )
}
