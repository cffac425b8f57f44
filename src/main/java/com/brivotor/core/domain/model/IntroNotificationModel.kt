package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class IntroNotificationModel(
    val title: String = "",
    val description: String = ""
)
