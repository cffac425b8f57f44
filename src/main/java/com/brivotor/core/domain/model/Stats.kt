/*
 * Serializable bundle of Firebase, Gemius and Tiak settings; each falls back to its default
 * instance.
 */
package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Stats(
    val firebase: Firebase = Firebase(),
    val gemius: Gemius = Gemius(),
    val tiak: Tiak = Tiak()
)
