package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** Response of the deep link call: the app link a web url stands for, when status is true. */
@Serializable
data class NewsExternal(
    val status: Boolean? = null,
    val external: String? = null
)
