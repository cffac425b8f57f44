package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** A notification series the user can subscribe to. */
@Serializable
data class IntroNotificationModel(
    val id: String = "",
    val name: String? = null
)
