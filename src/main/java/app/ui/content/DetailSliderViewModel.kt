package app.ui.content

import androidx.compose.foundation.pager.PagerState
import androidx.lifecycle.ViewModel
import app.menu2.NetworkHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DetailSliderViewModel @Inject constructor(networkHelper: NetworkHelper) : ViewModel() {
    /**
     * Null until the screen's first composition sets it.
     */
    var sliderState: PagerState? = null
}

/** Creates the slider's view model for the object graph (FeatureComponent's binding 4). */
object DetailSliderViewModelFactory {
    @JvmStatic
    fun instance(networkHelper: NetworkHelper) = DetailSliderViewModel(networkHelper)
}
