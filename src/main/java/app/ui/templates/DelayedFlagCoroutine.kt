/*
 * Suspends for 250 milliseconds, then sets the given ConfigState's isReady to true.
 */
package app.ui.templates

import app.player2.ConfigState
import kotlinx.coroutines.delay

private suspend fun delayedFlagCoroutine(
    view: ConfigState
) {
    delay(250)
    view.isReady = true
}
