package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** Response of the left menu call: the drawer's sections, and the stats of the drawer. */
@Serializable
data class LeftMenuData(
    val meta: Meta? = null,
    val data: List<Item>? = null,
    val stats: Stats? = null
) {
    /** One drawer section: each carries one of the menu lists, with the config it is drawn by. */
    @Serializable
    data class Item(
        val leftMenu: List<MenuItem>? = null,
        val leftMenuSocial: List<MenuItem>? = null,
        val leftMenuSettings: List<MenuItem>? = null,
        val settings: List<MenuItem>? = null,
        val config: Config? = null
    )
}
