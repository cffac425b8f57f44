package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** Relative API paths the first config hands out; null when the backend leaves one out. */
@Serializable
data class ApiLinks(
    val menu: String? = null,
    val getAllConfig: String? = null,
    val splashScreen: String? = null,
    val detailVideoPopup: String? = null
)
