package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** One person's stories. */
@Serializable
data class Stories(
    val name: String? = null,
    val image: String? = null,
    val story: List<Story>? = null
) {
    @Serializable
    data class Story(
        val id: String? = null,
        val image: String? = null,
        val external: String? = null
    )
}
