package com.brivotor.core.domain.model

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** One person's stories; storyIndexState is the story the screen shows, not part of the JSON. */
@Serializable
data class Stories(
    val name: String? = null,
    val image: String? = null,
    val external: String? = null,
    val stories: List<Story> = emptyList()
) {
    @Transient @kotlin.jvm.Transient
    var storyIndexState: MutableIntState = mutableIntStateOf(0)

    /** One story; duration is in seconds. */
    @Serializable
    data class Story(
        val title: String? = null,
        val spot: String? = null,
        val external: String? = null,
        val mediaType: Int? = null,
        val sourceUrl: String? = null,
        val duration: Int? = null
    )
}
