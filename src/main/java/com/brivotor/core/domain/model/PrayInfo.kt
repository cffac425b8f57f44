package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** Response of the pray-info call: the day's pray times of a city. */
@Serializable
data class PrayInfo(
    val message: String? = null,
    val prayTimes: List<PrayTime>? = null
) {
    @Serializable
    data class PrayTime(
        val name: String? = null,
        val time: String? = null
    )
}
