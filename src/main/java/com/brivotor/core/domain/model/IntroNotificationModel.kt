package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** A notification series the user can subscribe to. */
@Serializable
data class IntroNotificationModel(
    val id: String? = null,
    val name: String? = null
)
