package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** The read-aloud audio of an article. */
@Serializable
data class ArticleSound(
    val articleSound: String? = null,
    val articleSoundDuration: String? = null
)
