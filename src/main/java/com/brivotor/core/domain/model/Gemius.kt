/*
 * Gemius settings under android: an on switch and an id.
 */
package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Gemius(
    val android: Android = Android()
) {
    @Serializable
    data class Android(
        val isActive: Boolean = false,
        val id: String = ""
    )
}
