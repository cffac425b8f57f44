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
    val width: Int = 0,
    val height: Int = 0,
    val page_location: String? = null,
    val showWebView: Boolean = false,
    val richTextActive: Boolean = false,
    val adUnit: AdUnit? = null
)
