/*
 * A page's background colors for the dark and light themes, as strings.
 */
package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class LayoutConfig(
    val bgColorDark: String = "",
    val bgColorLight: String = ""
)
