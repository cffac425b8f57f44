package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** One info bar entry: pray times, weather or exchange rates, with the cities it offers. */
@Serializable
data class InfoBar(
    val id: Int? = null,
    val name: String? = null,
    val isActive: Boolean? = null,
    val config: Config? = null,
    val prayTime: MutableList<CityList?>? = null,
    val weather: MutableList<CityList?>? = null,
    val cities: ArrayList<CityList>? = null,
    val exchange: List<Exchange>? = null
) {
    @Serializable
    data class CityList(
        val id: Int? = null,
        val name: String? = null
    )

    @Serializable
    data class Exchange(
        val name: String? = null,
        val value: String? = null,
        val direction: String? = null,
        val ratio: String? = null
    )
}
