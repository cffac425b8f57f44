package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** The status part every API response carries beside its data. */
@Serializable
data class Meta(
    val statusCode: Int = 0,
    val message: String? = null
) {
    fun isSuccess(): Boolean = statusCode == 200
}
