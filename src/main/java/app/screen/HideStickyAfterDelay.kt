/*
 * If an error is flagged, waits 30 seconds, turns loading on, then clears the flag.
 */
package app.screen

import kotlinx.coroutines.delay

internal suspend fun hideStickyAfterDelay(viewModel: BaseViewModel<Any>) {

    if (viewModel.hasError.value) {
        delay(30000L)
        viewModel.setLoading(true)
        viewModel.hasError.value = false
    }
}
