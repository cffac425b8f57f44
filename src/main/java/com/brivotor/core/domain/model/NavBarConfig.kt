package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** The top bar of a page: its colors and the items left, right and center. */
@Serializable
data class NavBarConfig(
    val bgColorDark: String = "",
    val bgColorLight: String = "",
    val tintColorDark: String = "",
    val tintColorLight: String = "",
    val topBarLeftItems: List<TopBarItems>? = null,
    val topBarCenterItems: List<TopBarItems>? = null,
    val topBarRightItems: List<TopBarItems>? = null
)
