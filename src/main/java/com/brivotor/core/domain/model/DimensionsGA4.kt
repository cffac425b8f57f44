package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** GA4 dimensions: every cd field is sent as a parameter under its own name. */
@Serializable
data class DimensionsGA4(
    var screenClass: String? = null,
    val screenName: String? = null,
    val cd1: String? = null,
    val cd2: String? = null,
    val cd3: String? = null,
    val cd4: String? = null,
    val cd5: String? = null
)
