package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** An ad slot: its unit url, size and targeting; config is set by the widget that shows it. */
@Serializable
data class AdUnit(
    val type: String? = null,
    val url: Url? = null,
    val width: Int = 0,
    val height: Int = 0,
    val multiSize: List<List<Int>>? = null,
    val applovinAdType: String? = null,
    val kvSize: String? = null,
    val kvCategory: String? = null,
    var config: Config? = null
) {
    @Serializable
    data class Url(
        val google: String? = null,
        val huawei: String? = null
    )
}
