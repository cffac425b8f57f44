package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class DetailDescriptionModel(
    val description: String? = null,
    val showWebView: Boolean = false,
    val richTextActive: Boolean = false
)
