/*
 * A switch that turns on the reels feature, off by default.
 */
package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ReelsSettings(
    val isActive: Boolean = false
)
