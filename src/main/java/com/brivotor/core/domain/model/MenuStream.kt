package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** One day of a schedule strip; startDate is "yyyy-MM-dd". */
@Serializable
data class MenuStream(
    val name: String = "",
    val startDate: String? = null,
    val dayInt: Int? = null,
    val dayName: String? = null,
    val monthName: String? = null,
    val external: String? = null
)
