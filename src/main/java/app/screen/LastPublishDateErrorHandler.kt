/*
 * Reports every failure through emitError with the generic error message, whatever the exception.
 */
package app.screen

import config.Constants

class LastPublishDateErrorHandler(private val viewModel: BaseViewModel<Any>) {
    suspend operator fun invoke(collector: Any?, e: Throwable) {
        val message = Constants.ERROR_MESSAGE
        viewModel.emitError(message)
    }
}
