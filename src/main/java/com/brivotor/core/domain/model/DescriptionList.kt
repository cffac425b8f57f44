package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** One part of a detail page's body: a text or image block, or an ad between them. */
@Serializable
data class DescriptionList(
    val news: Description? = null,
    val adUnit: AdUnit? = null
) {
    /** imageWidth and imageHeight give the image's ratio when both are sent. */
    @Serializable
    data class Description(
        val title: String? = null,
        val description: String? = null,
        val image: String? = null,
        val imageWidth: Int? = null,
        val imageHeight: Int? = null,
        val subText: String? = null,
        val page_location: String? = null,
        val showWebView: Boolean? = null,
        val richTextActive: Boolean? = null,
        val isTimeLine: Boolean? = null,
        val isTimeLineImage: Boolean? = null,
        val dateStr: String? = null,
        val timeStr: String? = null
    )
}
