package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Menu(
    val title: String = "",
    val external: String = ""
)
