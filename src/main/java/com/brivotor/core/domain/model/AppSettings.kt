/*
 * Gathers every app configuration section into one serializable value; each field has a default,
 * so kotlinx.serialization fills in any section missing from the input.
 */
package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class AppSettings(
    val ads: Ads = Ads(),
    val checkVersion: CheckVersion = CheckVersion(),
    val checkVersionHms: CheckVersion = CheckVersion(),
    val contactUs: ContactUs = ContactUs(),
    val developmentPanel: DevelopmentPanel = DevelopmentPanel(),
    val errorLogging: ErrorLogging = ErrorLogging(),
    val gdprkvkk: GdprKvkk = GdprKvkk(),
    val inAppReview: InAppReviewModel = InAppReviewModel(),
    val video: VideoSettings? = VideoSettings(),
    val reels: ReelsSettings? = ReelsSettings(),
    val stats: StatsFirstConfig = StatsFirstConfig(),
    val shortcuts: List<Shortcuts>? = emptyList()
)
