/*
 * A switch for error logging, off unless isActive is sent.
 */
package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ErrorLogging(
    val isActive: Boolean = false
)
