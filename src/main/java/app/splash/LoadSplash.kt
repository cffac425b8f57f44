package app.splash

import ui.screen.builder.PageViewModel
import ui.screen.builder.SplashConfigContinuation

/** Loads the splash screen config at the view model's apiPath, then runs the splash steps. */
suspend fun PageViewModel.loadSplash(onComplete: SplashInitAction) {
    SplashConfigContinuation(this, onComplete).invokeSuspend()
}
