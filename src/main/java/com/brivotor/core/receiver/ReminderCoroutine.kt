/*
 * Forwards one reminder payload to PushFlows.pushWebNotification, and run suspends for as long as
 * that emit does.
 */
package com.brivotor.core.receiver

import push.PushFlows
import push.PushPayload

class ReminderCoroutine(private val pushPayload: PushPayload) {
    suspend fun run() {
        PushFlows.pushWebNotification.emit(pushPayload)
    }
}
