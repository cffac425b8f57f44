package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** One sign: its dates, text and icons (icon_dark for the dark theme). */
@Serializable
data class Astrology(
    val name: String? = null,
    val description: String? = null,
    val startEndDateDisplay: String? = null,
    val external: String? = null,
    val icon: String? = null,
    val icon_dark: String? = null
)
