package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** A static text page such as the privacy policy. */
@Serializable
data class Static(
    val title: String? = null,
    val description: String? = null,
    val showWebView: Boolean = false
)
