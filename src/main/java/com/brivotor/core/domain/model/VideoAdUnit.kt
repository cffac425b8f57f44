package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/**
 * A video's ad schedule: the VAST tags played before, during (every periodSec seconds, at most
 * maxCount times), over (non-linear) and after the video.
 */
@Serializable
data class VideoAdUnit(
    val preRoll: Roll? = null,
    val midRoll: Roll? = null,
    val overlay: Roll? = null,
    val postRoll: Roll? = null
) {
    @Serializable
    data class Roll(
        val url: AdUnit.PlatformValue? = null,
        val kvCategory: String? = null,
        val periodSec: PlatformInt? = null,
        val maxCount: Int? = null
    )

    /** One number per store; the app reads the huawei one. */
    @Serializable
    data class PlatformInt(
        val huawei: Int? = null,
        val android: Int? = null
    )
}
