/*
 * Plain serializable holders with a default for every field, so absent keys decode as off or zero.
 */
package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** Ad settings of the first config. */
@Serializable
data class Ads(
    val vMapIsActive: Boolean = false,
    val sticky: Sticky = Sticky(),
    val interstitial: Interstitial = Interstitial()
) {
    /**
     * Sticky settings: both the flag and showInPixel default to off or zero.
     */
    @Serializable
    data class Sticky(
        val showExitButton: Boolean = false,
        val showInPixel: Int = 0
    )

    /**
     * counter defaults to zero when the key is absent.
     */
    @Serializable
    data class Interstitial(
        val counter: Int = 0
    )
}
