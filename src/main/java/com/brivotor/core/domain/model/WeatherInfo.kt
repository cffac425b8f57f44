package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** Response of the weather-info call: the coming days' weather of a city. */
@Serializable
data class WeatherInfo(
    val message: String? = null,
    val weather: List<Weather>? = null
) {
    @Serializable
    data class Weather(
        val date: String? = null,
        val icon: String? = null,
        val temperature: String? = null,
        val description: String? = null
    )
}
