package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** The consent popups: gdpr outside, kvkk inside the countries of countryList. */
@Serializable
data class GdprKvkk(
    val gdpr: Consent = Consent(),
    val kvkk: Consent = Consent(),
    val countryList: List<String> = emptyList(),
    val popupTitle: String = "",
    val popupExternal: String = ""
) {
    @Serializable
    data class Consent(
        val isActive: Boolean = false,
        val isGoogleGdpr: Boolean = false,
        val title: String = "",
        val description: String = ""
    )
}
