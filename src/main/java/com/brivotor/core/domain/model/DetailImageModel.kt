package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** The head image of a detail page; haberVideo is the news video shown over it, if any. */
@Serializable
data class DetailImageModel(
    val title: String? = null,
    val categoryName: String? = null,
    val image: String? = null,
    val haberVideo: CardData? = null
)
