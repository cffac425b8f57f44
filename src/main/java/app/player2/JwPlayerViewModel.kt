package app.player2

import androidx.lifecycle.ViewModel
import app.menu2.NetworkHelper

/**
 * The view model that the object graph binds for the JW Player widgets (FeatureComponent's binding 9); the widgets
 * keep their player state in ConfigState.
 */
class JwPlayerViewModel(networkHelper: NetworkHelper) : ViewModel()
