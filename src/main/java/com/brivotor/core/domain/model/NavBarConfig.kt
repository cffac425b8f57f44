package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** The top bar of a page: its colors and the items left, right and center. */
@Serializable
data class NavBarConfig(
    val bgColorDark: String = "",
    val bgColorLight: String = "",
    val tintColorDark: String = "",
    val tintColorLight: String = "",
    val topBarLeftItems: List<TopBarItems> = emptyList(),
    val topBarCenterItems: List<TopBarItems> = emptyList(),
    val topBarRightItems: List<TopBarItems> = emptyList()
)
