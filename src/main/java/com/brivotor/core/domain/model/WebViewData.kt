package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** A web widget: its size in dp (-1 fills the parent), the base the page's links resolve against, and its url. */
@Serializable
data class WebViewData(
    val width: Int = -1,
    val height: Int = -1,
    val external: String = "",
    val url: String = ""
)
