package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** What the story screen opens: the people's stories and whose comes first. */
@Serializable
data class StoryScreenParams(
    val persons: List<Stories?> = emptyList(),
    val startIndex: Int = 0
)
