/*
 * Nests the squad as response, then widget, then player list; any level may be null.
 */
package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** Response of the team call: the squad. */
@Serializable
data class TeamPlayers(
    val playersWidget: PlayersWidget? = null
) {
    @Serializable
    data class PlayersWidget(
        val players: List<Player>? = null
    ) {
        /**
         * jerseyNumber is the only numeric field, and any field may be null.
         */
        @Serializable
        data class Player(
            val name: String? = null,
            val position: String? = null,
            val jerseyNumber: Int? = null
        )
    }
}
