/*
 * An image source and the link it opens, both nullable.
 */
package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class SingleImage(
    val src: String? = null,
    val external: String? = null
)
