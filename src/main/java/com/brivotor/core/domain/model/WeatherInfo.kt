package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** Response of the weather-info call: today's weather and the coming days'. */
@Serializable
data class WeatherInfo(
    val status: Boolean? = null,
    val message: String? = null,
    val today: Today? = null,
    val weather: List<Weather?>? = null
) {
    @Serializable
    data class Today(
        val dayName: String? = null,
        val weather: Weather? = null
    )

    /** One day; temperatures are in degrees Celsius. */
    @Serializable
    data class Weather(
        val dayName: String? = null,
        val isCurrent: Boolean? = null,
        val icon: String? = null,
        val iconDark: String? = null,
        val max: String? = null,
        val min: String? = null,
        val abbreviationText: String? = null
    )
}
