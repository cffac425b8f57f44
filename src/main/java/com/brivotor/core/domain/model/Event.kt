/*
 * A Firebase event: its key and the Dimensions sent with it.
 */
package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Event(
    var key: String? = null,
    var dimensions: Dimensions? = null
)
