package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class AdUnitPage(
    val adUnits: List<AdUnit>? = null
)
