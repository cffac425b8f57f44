package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** A navigation error as written to the error log. */
@Serializable
data class ErrorInfo(
    val message: String = "",
    val errorCode: Int = 0,
    val description: String = ""
)
