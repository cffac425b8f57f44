/*
 * A switch for picture-in-picture mode in video, off by default.
 */
package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class VideoSettings(
    val isActivePipMode: Boolean = false
)
