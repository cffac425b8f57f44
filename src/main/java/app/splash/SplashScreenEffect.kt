/*
 * Suspending extension that just starts the first-config load.
 */
package app.splash

import ui.screen.builder.FirstConfigViewModel

suspend fun FirstConfigViewModel.SplashScreenEffect() {
    this.loadFirstConfig()
}
