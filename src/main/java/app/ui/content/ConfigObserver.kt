package app.ui.content

import androidx.compose.foundation.pager.PagerState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.di.AppState
import app.ui.topbar.TopBar
import com.brivotor.core.domain.model.NavBarConfig

/**
 * Installs the detail slider's top bar for its lifecycle owner: on each start the bar is built
 * from the page's nav bar config, with the slider's pager for its page dots.
 */
class ConfigObserver(
    private val navBarConfig: NavBarConfig?,
    private val sliderList: ArrayList<String>?,
    private val pagerState: PagerState
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only ON_START publishes the bar; other events leave the last one in place.
        if (event == Lifecycle.Event.ON_START) {
            AppState.bottomBarContent.value = { TopBar(config = navBarConfig, isGridView = sliderList.isNullOrEmpty(), page = pagerState) }
        }
    }
}
