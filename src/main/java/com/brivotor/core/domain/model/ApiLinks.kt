package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** The API paths the first config hands out, one per screen and detail type. */
@Serializable
data class ApiLinks(
    val menu: String = "",
    val allConfig: String = "",
    val splashScreen: String = "",
    val homeScreen: String = "",
    val reelsScreen: String = "",
    val categoryLiveStream: String = "",
    val categoryDiscover: String = "",
    val categoryAuthors: String = "",
    val categoryVideos: String = "",
    val categoryGalleries: String = "",
    val categoryNotifications: String = "",
    val categoryPodcast: String = "",
    val categoryBroadcast: String = "",
    val categorySettings: String = "",
    val detailNews: String = "",
    val detailVideo: String = "",
    val detailVideoPopup: String = "",
    val detailGallery: String = "",
    val detailFotohaber: String = "",
    val detailColumnist: String = "",
    val detailSeries: String = "",
    val detailPodcast: String = "",
    val detailSearchScreen: String = "",
    val introNotificationSettings: String = "",
    val internalPage: String = ""
)
