package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** Response of the standings call. */
@Serializable
data class Standings(
    val tournament: Tournament? = null,
    val groups: List<Group>? = null
) {
    @Serializable
    data class Tournament(val isCup: Boolean? = null)

    @Serializable
    data class Group(val name: String? = null)
}
