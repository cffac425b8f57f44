package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** Response of the pray-info call: the day's pray times of a city; status false comes with a message. */
@Serializable
data class PrayInfo(
    val status: Boolean? = null,
    val message: String? = null,
    val prayTimes: List<PrayTime?>? = null,
    val timeLeft: TimeLeft? = null,
    val timeLeftRamadan: TimeLeft? = null
) {
    /** Time left to the next pray time (timeLeft) or to the Ramadan target (timeLeftRamadan). */
    @Serializable
    data class TimeLeft(
        val hours: Int? = null,
        val minutes: Int? = null,
        val seconds: Int? = null
    )

    /** One pray time; date is "yyyy-MM-ddTHH:mm:ss". */
    @Serializable
    data class PrayTime(
        val text: String? = null,
        val date: String? = null,
        val isCurrent: Boolean = false
    )
}
