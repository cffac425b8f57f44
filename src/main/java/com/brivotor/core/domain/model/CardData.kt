package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/**
 * One card of a widget: a news item, video, person or search hit. Open, since streams and article
 * sources are cards with fields of their own.
 */
@Serializable
open class CardData(
    val id: String? = null,
    val title: String? = null,
    var spot: String? = null,
    var description: String? = null,
    val image: String? = null,
    val thumbnailImage: String? = null,
    val external: String? = null,
    val url: String? = null,
    val categoryName: String? = null,
    val createdDateStr: String? = null,
    val modifiedDateStr: String? = null,
    val isModified: Boolean? = null,
    val dateTime: String? = null,
    val videoDurationDisplay: String? = null,
    val isLive: Boolean? = null,
    val showTitle: Boolean = true,
    val showBookmark: Boolean = false,
    val autobiography: String? = null,
    val email: String? = null,
    val department: String? = null,
    val searchText: String? = null,
    val searchTexts: List<String>? = null,
    var userSearchText: String? = null
)
