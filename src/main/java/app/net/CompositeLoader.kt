package app.net

import app.di.ApplicationComponent
import app.di.NetworkModule

/**
 * Builds the retained (per-activity-lifetime) component over the app's NetworkModule; the
 * application component hands one out for every retained scope.
 */
class CompositeLoader(private val module: NetworkModule) {
    fun build(): ApplicationComponent = ApplicationComponent(module)
}
