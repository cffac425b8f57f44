package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** One program or live stream: a card with its badge text, broadcast times and stream url. */
@Serializable
class Stream(
    val text: String? = null,
    val streamType: String? = null,
    val streamURL: String? = null,
    val publishDate: String? = null,
    val endTime: String? = null,
    val startTime: String? = null
) : CardData()
