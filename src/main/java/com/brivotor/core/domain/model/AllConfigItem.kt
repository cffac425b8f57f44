package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** Config for the pages whose url matches. */
@Serializable
data class AllConfigItem(
    val url: List<String>? = null,
    val navBarConfig: NavBarConfig? = null,
    val layoutConfig: LayoutConfig? = null,
    val requestConfig: RequestConfig? = null
)
