package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** Response of the video token call: data.url is the signed stream url. */
@Serializable
data class VideoToken(
    val data: Data? = null
) {
    @Serializable
    data class Data(val url: String? = null)
}
