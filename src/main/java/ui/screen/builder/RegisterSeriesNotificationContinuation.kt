/*
 * Sends a push-device registration for a news series, but only when a connection exists; offline
 * calls are dropped silently.
 */
package ui.screen.builder

internal suspend fun NotificationViewModel.registerSeriesNotification(token: String, newsId: String, categoryId: String, status: String) {
    if (networkHelper.isConnected()) {
        repo.apiHelper.registerPushDevice(token, newsId, categoryId, status)
    }
}
