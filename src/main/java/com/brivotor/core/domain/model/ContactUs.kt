/*
 * Two strings, baseUrl and pid, both defaulting to empty, so absent keys still decode.
 */
package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ContactUs(
    val baseUrl: String = "",
    val pid: String = ""
)
