package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

import kotlin.jvm.JvmName

/** The status part every API response carries beside its data. */
@Serializable
data class Meta(
    val statusCode: Int = 0,
    val isSuccess: Boolean = false
) {
    @JvmName("isSuccessful")
    fun isSuccess(): Boolean = isSuccess
}
