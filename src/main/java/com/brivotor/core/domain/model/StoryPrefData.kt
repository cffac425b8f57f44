package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** A seen story, as kept in the STORY preference. */
@Serializable
data class StoryPrefData(
    val name: String = "",
    val ids: List<String> = emptyList()
)
