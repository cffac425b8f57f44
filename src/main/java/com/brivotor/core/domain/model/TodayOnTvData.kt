package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** The TV matches of one day. */
@Serializable
data class TodayOnTvData(
    val date: String? = null,
    val programs: List<TodayOnTv>? = null
)
