package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** A detail page's body: one description, or the blocks of descriptionList when it is sent. */
@Serializable
data class DetailDescriptionModel(
    val description: String? = null,
    val showWebView: Boolean = false,
    val richTextActive: Boolean = false,
    val descriptionList: List<DescriptionList>? = null
)
