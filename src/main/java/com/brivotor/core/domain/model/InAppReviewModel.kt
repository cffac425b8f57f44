/*
 * A switch for the in-app review prompt, off by default.
 */
package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class InAppReviewModel(
    val isActive: Boolean = false
)
