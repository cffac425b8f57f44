/*
 * Holds one on/off flag, isActive, decoded by kotlinx.serialization.
 */
package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/**
 * A missing isActive field decodes as false.
 */
@Serializable
data class Tiak(
    val isActive: Boolean = false
)
