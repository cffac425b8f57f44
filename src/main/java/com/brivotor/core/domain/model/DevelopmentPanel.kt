/*
 * A serializable setting with one field: the development panel's password.
 */
package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class DevelopmentPanel(
    val password: String = ""
)
