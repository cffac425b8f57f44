package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** The stories of one person already seen, by external link, as kept in the STORY preference. */
@Serializable
data class StoryPrefData(
    val personId: String = "",
    val stories: ArrayList<String> = ArrayList()
)
