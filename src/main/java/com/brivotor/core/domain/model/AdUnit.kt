package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/**
 * An ad slot: its unit id and AppLovin ad type per store, its size (or sizes) and targeting. config
 * is set by the widget that shows it.
 */
@Serializable
data class AdUnit(
    val type: String? = null,
    val url: PlatformValue? = null,
    val applovinAdType: PlatformValue? = null,
    val width: Int? = null,
    val height: Int? = null,
    val multiSize: List<Size?>? = null,
    val kvSize: String? = null,
    val kvCategory: String? = null,
    var config: Config? = null
) {
    /** One value per store; the app reads the huawei one. */
    @Serializable
    data class PlatformValue(
        val huawei: String? = null,
        val android: String? = null
    )

    @Serializable
    data class Size(
        val width: Int? = null,
        val height: Int? = null
    )
}
