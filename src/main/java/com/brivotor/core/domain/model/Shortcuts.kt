package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** An app shortcut: its icon and the link it opens. */
@Serializable
data class Shortcuts(
    val id: String = "",
    val title: String = "",
    val image: String = "",
    val external: String = "",
    val isActive: Boolean = false
)
