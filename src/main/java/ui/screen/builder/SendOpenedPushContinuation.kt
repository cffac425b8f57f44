/*
 * Reports that a push was opened, passing false as the last argument, only when connected.
 */
package ui.screen.builder

internal suspend fun NotificationViewModel.sendOpenedPush(token: String, newsId: String, categoryId: String, eventId: Long) {
    if (networkHelper.isConnected()) {
        repo.apiHelper.trackPushOpened(token, newsId, categoryId, eventId, false)
    }
}
