package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** Response of a page's last-publish call: when the page last changed. */
@Serializable
data class LastPublishDate(
    val utc: String? = null
)
