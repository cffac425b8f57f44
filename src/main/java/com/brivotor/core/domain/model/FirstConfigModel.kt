package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** The first config: the API paths of every other call and the app's settings. */
@Serializable
data class FirstConfigModel(
    val apiLinks: ApiLinks = ApiLinks(),
    val settings: AppSettings = AppSettings()
)
