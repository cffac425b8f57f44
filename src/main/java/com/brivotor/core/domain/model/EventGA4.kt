/*
 * A GA4 event: its key and the DimensionsGA4 sent with it.
 */
package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class EventGA4(
    var key: String? = null,
    var dimensions: DimensionsGA4? = null
)
