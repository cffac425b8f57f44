package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** One top bar button or logo; menuItems are shown when it opens a menu. */
@Serializable
data class TopBarItems(
    val type: String = "",
    val title: String = "",
    val isActive: Boolean = true,
    val image: String = "",
    val imageDark: String = "",
    val imageSelected: String = "",
    val isColorFilter: Boolean = false,
    val size: Float = 0f,
    val menuItems: List<TopBarItems>? = null
)
