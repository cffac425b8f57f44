package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** Response of a page call: its widgets, and the next page's url when it pages. */
@Serializable
data class PageData(
    val meta: Meta? = null,
    val data: List<Data>? = null,
    val pagination: Pagination? = null
) {
    @Serializable
    data class Pagination(val next_url: String? = null)
}
