package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** Response of the all-config call: the navigation, layout and request config of each page. */
@Serializable
data class AllConfigData(
    val meta: Meta? = null,
    val data: ArrayList<AllConfigItem>? = null
)
