package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** How a page refreshes: after time, either the lastPublish call tells whether it changed or it reloads. */
@Serializable
data class RequestConfig(
    val isActive: Boolean = false,
    val time: Long = 0,
    val scrollToTop: Boolean = false,
    val lastPublish: LastPublish = LastPublish()
) {
    @Serializable
    data class LastPublish(
        val isActive: Boolean = false,
        val url: String = ""
    )
}
