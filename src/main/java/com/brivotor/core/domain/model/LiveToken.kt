package com.brivotor.core.domain.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/** Response of the token call (OAuth password grant). */
@Serializable
data class LiveToken(
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("expires_in") val expiresIn: Int? = null
)
