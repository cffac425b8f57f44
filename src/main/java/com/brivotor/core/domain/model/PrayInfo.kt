package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** Response of the pray-info call: the day's pray times of a city; status false comes with a message. */
@Serializable
data class PrayInfo(
    val status: Boolean? = null,
    val message: String? = null,
    val prayTimes: List<PrayTime?>? = null
) {
    /** One pray time; date is "yyyy-MM-ddTHH:mm:ss". */
    @Serializable
    data class PrayTime(
        val text: String? = null,
        val date: String? = null,
        val isCurrent: Boolean = false
    )
}
