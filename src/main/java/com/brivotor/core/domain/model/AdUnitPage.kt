package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** The page-wide ads of a page. */
@Serializable
data class AdUnitPage(
    val sticky: AdUnit? = null,
    val interstitial: Interstitial? = null
)
