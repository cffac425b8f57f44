package com.brivotor.core.domain.model

import kotlinx.serialization.Serializable

/** A reminder set for a broadcast, as kept in the REMIND_ME_NOTIFICATION_LIST preference. */
@Serializable
data class BroadcastReminder(
    val title: String = "",
    val startTime: String = "",
    val id: String = ""
) {
    /** The id reminders are removed by. */
    val remindId: String get() = id
}
