package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** Response of the left menu call. */
@Serializable
data class LeftMenuData(
    val meta: Meta? = null,
    val data: List<Data>? = null,
    val stats: Stats? = null
)
