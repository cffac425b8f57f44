/*
 * Reports that a push was received, passing false as the last argument, only when connected.
 */
package ui.screen.builder

internal suspend fun NotificationViewModel.sendPushReceived(eventId: String, hit: String, categoryId: String, eventId2: Long) {
    if (networkHelper.isConnected()) {
        repo.apiHelper.trackPushReceived(eventId, hit, categoryId, eventId2, false)
    }
}
