/*
 * The dimensions an Event sends: page, pageType, category and type, each nullable.
 */
package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Dimensions(
    val page: String? = null,
    val pageType: String? = null,
    val category: String? = null,
    val type: String? = null
)
