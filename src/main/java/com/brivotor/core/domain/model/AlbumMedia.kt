package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** One item of a photo album. */
@Serializable
data class AlbumMedia(
    val id: String? = null,
    val sortOrder: Int? = null,
    val albumMediaCount: Int? = null,
    val albumTitle: String? = null,
    val title: String? = null,
    val description: String? = null,
    val image: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val page_location: String? = null,
    val showWebView: Boolean? = null,
    val richTextActive: Boolean? = null,
    val adUnit: AdUnit? = null
)
