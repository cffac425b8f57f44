/*
 * Turns a thrown cause and the video ids into an error message for showError.
 */
package ui.screen.builder

import config.Constants

// Error action of the video content flow.
internal class VideoContentErrorContinuation(
    private val viewModel: VideoContentViewModel,
    private val videoId: String,
    private val videoType: String
) {

    private lateinit var error: Throwable

    suspend fun invokeSuspend(cause: Throwable) {
        this.error = cause
        // A null cause message appears as the text "null" in the message.
        val errorMessage = Constants.ERROR_MESSAGE + cause.message + videoId + videoType
        viewModel.showError(errorMessage)
    }
}
