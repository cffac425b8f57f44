/*
 * One entry of MenuItem.subItems: a title and the link it opens.
 */
package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class MenuSubItem(
    val title: String = "",
    val external: String = ""
)
