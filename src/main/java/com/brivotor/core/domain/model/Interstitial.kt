/*
 * An interstitial entry: a type and a url, both nullable.
 */
package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Interstitial(
    val type: String? = null,
    val url: String? = null
)
