/*
 * Registers the device token for a category and app number when online; offline calls do nothing.
 */
package ui.screen.builder

internal suspend fun NotificationViewModel.registerToken(token: String, categoryId: String, appNo: String) {
    if (networkHelper.isConnected()) {
        repo.apiHelper.registerDevice(token, categoryId, appNo, false)
    }
}
