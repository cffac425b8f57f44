package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** The update check: an older app than marketVersion is asked (or, with isForce, made) to update. */
@Serializable
data class CheckVersion(
    val isForce: Boolean = false,
    val minSdk: Int = 0,
    val marketVersion: Int = 0,
    val title: String = "",
    val message: String = "",
    val whatsNew: List<WhatsNew>? = null
) {
    /** One line of the release notes. */
    @Serializable
    data class WhatsNew(val featured: String = "")
}
