/*
 * A search menu entry: a title, a link and a type id, all nullable.
 */
package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class MenuSearch(
    val title: String? = null,
    val external: String? = null,
    val typeId: String? = null
)
