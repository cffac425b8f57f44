package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** Where the request came from, by IP. */
@Serializable
data class UserCountry(
    val countryCode: String? = null,
    val cityCode: String? = null
)
