package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** Response of the first config call. */
@Serializable
data class FirstConfigData(
    val meta: Meta? = null,
    val data: FirstConfigModel? = null
)
