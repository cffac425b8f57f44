package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** One tab of a tab menu widget: its title and the page it opens. */
@Serializable
data class Menu(
    val title: String = "",
    val external: String = "",
    val isCurrent: Boolean = false
)
