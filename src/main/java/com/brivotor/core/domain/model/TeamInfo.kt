/*
 * Holds a team's header as nullable strings, with the logo nested in Logo, which TodayOnTv also
 * uses.
 */
package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** A team's page header. */
@Serializable
data class TeamInfo(
    val logo: Logo? = null,
    val league: String? = null,
    val performance: String? = null,
    val venueName: String? = null,
    val managerName: String? = null,
    val directorName: String? = null,
    val foundationYear: String? = null
) {
    /**
     * Holds only the big url.
     */
    @Serializable
    data class Logo(val big: String? = null)
}
