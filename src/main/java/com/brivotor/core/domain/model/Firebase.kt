package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** Firebase statistics of a page: the events it sends and their dimensions. */
@Serializable
data class Firebase(
    val isActive: Boolean = false,
    val event: Event? = null,
    val screenView: EventGA4? = null,
    val videoPlay: EventGA4? = null,
    val articleCompleted: EventGA4? = null
)
