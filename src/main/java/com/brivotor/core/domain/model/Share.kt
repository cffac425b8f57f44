package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** What a page shares: the subject and the link. */
@Serializable
data class Share(
    val title: String? = null,
    val url: String? = null
)
