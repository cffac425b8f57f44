package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** One part of a detail page's body: text, an image or an ad. */
@Serializable
data class DescriptionList(
    val news: Description? = null,
    val adUnit: AdUnit? = null,
    val imageWidth: Int = 0,
    val imageHeight: Int = 0,
    val padding: Config.Padding = Config.Padding(),
    val page_location: String? = null,
    val external: String? = null
) {
    @Serializable
    data class Description(
        val title: String? = null,
        val description: String? = null,
        val image: String? = null,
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
